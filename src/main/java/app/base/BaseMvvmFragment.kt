package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * Type parameters pass straight to BaseActivity; these overrides only delegate to super.
 */
abstract class BaseMvvmFragment<T : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseActivity<T, VM>() {

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
