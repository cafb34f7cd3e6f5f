/*
 * Loads the teaching videos for the list screen. loadTeachingVideos empties items and requests
 * videos for the device language and a fixed product name. The call runs on the IO scheduler and
 * its result is handled on the main thread, where each returned bean becomes a
 * TeachingItemViewModel appended to items. itemBinding tells the binding adapter which layout and
 * variable each item uses.
 */
package com.evmedor.camera_motion.teaching

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.util.Logger
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import com.evmedor.camera_motion.data.http.bean.TeachingBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import repository.CameraRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.goldze.mvvmhabit.base.BaseViewModel
import app.network.ApiFactory
import java.util.Locale
import item.TeachingItemViewModel

class TeachingViewModel (application: Application) :
    BaseViewModel<CameraRepository>(application) {
    val tag = TeachingViewModel::class.java.simpleName
    var itemBinding = ItemBinding.of<TeachingItemViewModel>(BR.viewModel, R.layout.item_teaching)
    var items: ObservableList<TeachingItemViewModel> = ObservableArrayList()

    fun loadTeachingVideos() {
        Logger.i(tag, "start load Teaching Video")
        items.clear()
        val api = ApiFactory.createChasingApi()
        // This is the language code of the default locale, for example en on an English device.
        val language = Locale.getDefault().language
        api.getTeachingVideos(language,"CanFish Fishing CamX")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChasingResponse<ArrayList<TeachingBean>>> {
                override fun onNext(t: ChasingResponse<ArrayList<TeachingBean>>) {
                    // A response with null data adds nothing, so the list stays empty.
                    t.data?.forEach {
                        items.add(TeachingItemViewModel(this@TeachingViewModel, it))
                    }
                    Logger.i(tag, "load Teaching Video success")
                }

                // Failures are only logged, and items stays cleared.
                override fun onError(e: Throwable) {
                    Logger.i(tag, "load Teaching Video onError")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

            })

    }

    /**
     * Closes the screen through finish instead of reloading.
     */
    fun onRetryClick(v: View){
        finish()
    }

}
