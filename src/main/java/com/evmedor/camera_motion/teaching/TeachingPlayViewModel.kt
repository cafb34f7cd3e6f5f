/*
 * Holds the video to play as LiveData. The init block fills it with TeachingDefaults' default
 * entry, so the play screen observing it gets a video straight away.
 */
package com.evmedor.camera_motion.teaching

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evmedor.camera_motion.data.http.bean.TeachingBean
import item.TeachingDefaults
import repository.CameraRepository
import me.goldze.mvvmhabit.base.BaseViewModel

class TeachingPlayViewModel (application: Application) :
    BaseViewModel<CameraRepository>(application) {
    var videoLiveData= MutableLiveData<TeachingBean>()
    init {
        videoLiveData.value = TeachingDefaults.instance.getDefault()
    }


}
