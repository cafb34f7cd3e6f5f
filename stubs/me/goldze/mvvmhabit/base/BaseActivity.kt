// Stand-in for MVVMHabit's BaseActivity (the library is not served by any registry): binds the
// layout, creates the view model named by the second type argument, ties it to the lifecycle,
// carries out its UI events, then runs the screen's hooks in MVVMHabit's order.
package me.goldze.mvvmhabit.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        viewModel = createViewModel(this, javaClass)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        viewModel.uc.startActivityEvent.observe(this) { startActivity(it.intent(this)) }
        viewModel.uc.finishEvent.observe(this) { finish() }
        viewModel.uc.onBackPressedEvent.observe(this) { onBackPressed() }
        initView()
        initViews()
        onViewReady()
        initData()
        initViewObservable()
        initViewObservers()
        bindListeners()
    }

    /**
     * These have defaults here, where MVVMHabit declares initContentView and initVariableId
     * abstract, so a screen that overrides neither still compiles.
     */
    open fun getLayoutId(savedInstanceState: Bundle?): Int = 0
    open fun initContentView(savedInstanceState: Bundle?): Int = getLayoutId(savedInstanceState)
    open fun getBindingVariable(): Int = 2
    open fun getVariableId(): Int = getBindingVariable()
    open fun initVariableId(): Int = getVariableId()
    open fun initParam() {}
    open fun initView() {}
    open fun initViews() {}
    open fun onViewReady() {}
    open fun initData() {}
    open fun initViewObservable() {}
    open fun initViewObservers() {}
    open fun bindListeners() {}
}

/** The view model class is the second type argument of the screen's generic base. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel<*>> createViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, clz: Class<*>): VM {
    var c: Class<*> = clz
    // MVVMHabit reads only the screen's direct generic superclass and falls back to BaseViewModel,
    // while this walks up the class chain instead.
    while (c.genericSuperclass !is ParameterizedType || (c.genericSuperclass as ParameterizedType).actualTypeArguments.size < 2)
        c = c.superclass
    val type = (c.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    val vmClass = (if (type is ParameterizedType) type.rawType else type) as Class<VM>
    return ViewModelProvider(owner)[vmClass]
}

internal fun BaseViewModel.StartActivity.intent(context: android.content.Context) =
    android.content.Intent(context, clz).also { if (bundle != null) it.putExtras(bundle) }
