// Stand-in for MVVMHabit's BaseFragment (the library is not served by any registry): inflates the
// bound layout, creates its own view model, ties it to the lifecycle, carries out its UI events,
// then runs the fragment's hooks in MVVMHabit's order.
package me.goldze.mvvmhabit.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    lateinit var binding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel(this, javaClass)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)
        viewModel.uc.startActivityEvent.observe(viewLifecycleOwner) { startActivity(it.intent(requireContext())) }
        viewModel.uc.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.uc.onBackPressedEvent.observe(viewLifecycleOwner) { activity?.onBackPressed() }
        initData()
        initViewObservable()
    }

    fun startActivity(clz: Class<*>) = startActivity(Intent(context, clz))

    abstract fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int
    /**
     * MVVMHabit declares initVariableId abstract, while this stub gives it a default.
     */
    open fun initVariableId(): Int = 2
    open fun initParam() {}
    open fun initData() {}
    open fun initViewObservable() {}
}
