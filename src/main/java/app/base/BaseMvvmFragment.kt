package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * Type parameters pass straight to BaseFragment; these overrides only delegate to super.
 */
abstract class BaseMvvmFragment<T : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseFragment<T, VM>() {

    override fun b() {
        super.b()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
