/*
 * Backs the feedback form: free text, a contact email, a frequency choice and a list of pictures.
 * commit validates the form and calls requestToken. That hands the token to uploadPics, which puts
 * each picture on a background coroutine and records its URL in imagePaths. Last, requestFeedback
 * builds a SuggestionBean from the form and device details and posts it as JSON through
 * uploadJson, which sets uploadDone. picList starts with an "add" placeholder, and the submit
 * button state is recomputed from the inputs and frequency.
 */
package com.evmedor.camera_motion.suggestion

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.camera.session.CameraManager
import app.network.ApiFactory
import app.suggestion.SuggestionItem
import feedback.UploadPathConfig
import app.util.Logger
import app.util.ScreenUtils
import app.util.UiHelper
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import com.evmedor.camera_motion.data.http.bean.SuggestionResponse
import com.evmedor.camera_motion.data.http.bean.TokenBean
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import connectivity.NetworkState
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.Observer
import repository.CameraRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.goldze.mvvmhabit.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toast.ToastUtils
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SuggestionViewModel(application: Application) :
    BaseViewModel<CameraRepository>(application) {

    val tag = SuggestionViewModel::class.java.getSimpleName()
    val inputContent = SingleLiveEvent<String>()
    val inputContact = SingleLiveEvent<String>()

    /**
     * Rebuilt on each commit from every item in picList, the placeholder included. uploadPics
     * works from a copy of it.
     */
    var selectedMedia = ArrayList<LocalMedia>()
    /**
     * Holds the full URL (base URL plus key) of each picture that uploadPics handled, in list
     * order. requestFeedback copies these into the bean.
     */
    val imagePaths = ArrayList<String>()
    /**
     * onCreate puts the placeholder at index 0, and every later pick is also inserted at index 0.
     * The newest pick therefore comes first and the placeholder stays last.
     */
    var picList: ObservableList<SuggestionItem> = ObservableArrayList()


    var itemBinding: ItemBinding<SuggestionItem> = ItemBinding.of(
        BR.viewModel,
        R.layout.item_sugguestion_pic
    )

    val loading: ObservableBoolean = ObservableBoolean(false)

    val addPicItem = LocalMedia.generateHttpAsLocalMedia("add", "image")

    var token = "";
    val feedbackUrl =
        app.util.AppConfig.feedbackUrl
    var uploadDone: ObservableBoolean = ObservableBoolean(false)

    var submitEnabled: ObservableBoolean = ObservableBoolean(false)

    /**
     * -1 means no choice yet, and updateSubmitState keeps submit disabled while it is -1. Values 1
     * to 4 map to text in requestFeedback; any other value leaves frequence unset.
     */
    var frequency: ObservableInt = ObservableInt(-1);

    /**
     * Matches by path and removes only the first match. The labelled break ends the loop right
     * after the removal, so iteration does not go on over the list it just changed.
     */
    fun removePic(pic: LocalMedia) {
        list@ for (item in picList) {
            if (item.path.get() == pic.path) {
                picList.remove(item)
                break@list
            }
        }
    }

    fun addAddButton() {
        picList.add(0, SuggestionItem(this, addPicItem))
    }


    override fun onCreate() {
        addAddButton()
    }

    /**
     * On success the token is kept and passed straight to uploadPics. If data or token is null,
     * toString yields the text "null", and that is passed on. onError only logs, so the chain
     * stops there and no feedback is sent.
     */
    fun requestToken() {
        Logger.info(tag, "start get Token")
        ApiFactory.createChasingApi().getToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChasingResponse<TokenBean>> {
                override fun onSubscribe(e: Disposable) {
                }

                override fun onNext(t: ChasingResponse<TokenBean>) {
                    token = t.data?.token.toString()
                    Logger.info(tag, "get Token success,token:${t.data?.token ?: ""}")
                    uploadPics(token)
                }

                override fun onError(e: Throwable) {
                    Logger.info(tag, "get Token onError")
                }

                override fun onComplete() {
                }
            });
    }

    /**
     * Returns null if the package lookup fails, and requestFeedback then leaves app_version out.
     */
    fun getAppVersion(context: Context): String? {
        val packageManager: PackageManager = context.getPackageManager()
        return try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun containsPic(pic: LocalMedia, picList: ObservableList<SuggestionItem>): Boolean {
        for (item in picList) {
            if (item.path.get() == pic.path)
                return true
        }
        return false
    }

    fun onCommitClick(view: View) {
        finish()
    }

    /**
     * Checks in order: content, then contact (non-empty and a valid email), then network. The
     * first failure shows its toast and nothing is sent. Frequency is not checked here; only
     * updateSubmitState gates on it.
     */
    fun commit() {
        selectedMedia.clear()

        for (item: SuggestionItem in picList) {
            selectedMedia.add(item.media)
        }

        if (TextUtils.isEmpty(inputContent.value)) {
            Toast.makeText(getApplication<Application>(), R.string.enter_problem, Toast.LENGTH_SHORT).show()
        } else if (TextUtils.isEmpty(inputContact.value) || !UiHelper.isValidEmail(inputContact.value)) {
            Toast.makeText(getApplication<Application>(), R.string.enter_sure_contact, Toast.LENGTH_SHORT).show()
        } else if (!NetworkState.isNetworkAvailable()) {
            Toast.makeText(getApplication<Application>(), R.string.network_not_available, Toast.LENGTH_SHORT)
                .show()
        } else {
            Logger.info(tag, "onClickCommit imgList.size" + selectedMedia.size)
            requestToken()
        }
    }

    fun onRetryClick(view: View){
        finish()
    }

    fun updateFrequency(i: Int) {
        frequency.set(i)
        updateSubmitState();
    }


    /**
     * Device fields are set only when non-empty. The resolution always contains "X", so it is
     * never empty: a 1080 by 2340 screen gives "1080X2340". Images are copied from imagePaths in
     * the order uploadPics added them.
     */
    fun requestFeedback() {
        Logger.info(tag, "request Feedback")
        var suggestionBean = SuggestionBean()
        val app_version = getAppVersion(getApplication<Application>())

        if (!TextUtils.isEmpty(app_version))
            suggestionBean.setApp_version("$app_version")

        val phone_model = Build.MODEL

        if (!TextUtils.isEmpty(phone_model))
            suggestionBean.setPhone_model(phone_model)

        val phone_system_version = Build.VERSION.RELEASE

        if (!TextUtils.isEmpty(phone_system_version))
            suggestionBean.setPhone_system_version(phone_system_version)

        val resolution = ScreenUtils.getScreenWidth(getApplication<Application>())
            .toString() + "X" + ScreenUtils.getScreenHeight(getApplication<Application>()).toString()

        if (!TextUtils.isEmpty(resolution))
            suggestionBean.setResolution(resolution)

        for (item: String in imagePaths) {
            suggestionBean.getImages().add(item)
        }

        val title =
            getApplication<Application>().getString(com.evmedor.camera_motion.R.string.question_email_tittle)

        suggestionBean.setTitle(title)

        val contact = inputContact.value.toString()
        suggestionBean.setEmail(contact)

        val content = inputContent.value.toString()
        suggestionBean.setContent(content)


        // A null LiveData value becomes the text "null" through toString, so these fields are
        // always set.
        val sn = CameraManager.lot.value.toString()
        suggestionBean.setMachine_sn(sn)

        val machine = CameraManager.rovVersion.value.toString()
        suggestionBean.setMachine(machine)

        // Example: after updateFrequency(3) the bean gets the question_once_everyday string. A
        // value of -1 or 5 sets no frequence.
        val freIdx = frequency.get()
        if (freIdx == 1) {
            val frequence =
                getApplication<Application>().getString(com.evmedor.camera_motion.R.string.question_frequent)
            suggestionBean.setFrequence(frequence)
        } else if (freIdx == 2) {
            val frequence =
                getApplication<Application>().getString(com.evmedor.camera_motion.R.string.question_less)
            suggestionBean.setFrequence(frequence)
        } else if (freIdx == 3) {
            val frequence =
                getApplication<Application>().getString(com.evmedor.camera_motion.R.string.question_once_everyday)
            suggestionBean.setFrequence(frequence)
        } else if (freIdx == 4) {
            val frequence =
                getApplication<Application>().getString(com.evmedor.camera_motion.R.string.question_more_everyday)
            suggestionBean.setFrequence(frequence)
        }

        var gson: Gson = Gson()

        var json = gson.toJson(suggestionBean)

        uploadJson(json, feedbackUrl)

    }

    /**
     * Each new pick is inserted at index 0, so a batch [A, B] ends up as B, A ahead of earlier
     * items. containsPic checks the live list, so a path repeated within one batch is added only
     * once.
     */
    fun addPics(picList: ArrayList<LocalMedia>) {
        this.picList.size

        for (item: LocalMedia in picList) {
            if (!containsPic(item, this.picList)) {
                this.picList.add(0, SuggestionItem(this, item))
            }
        }

    }

    /**
     * Enabled only when the content is non-empty, the contact is a valid email and a frequency has
     * been chosen. It is called from the screen's input observers and from updateFrequency.
     */
    fun updateSubmitState() {
        if (TextUtils.isEmpty(inputContent.value) || TextUtils.isEmpty(inputContact.value) || !UiHelper.isValidEmail(
                inputContact.value
            ) || frequency.get() == -1
        ) {
            submitEnabled.set(false)
        } else {
            submitEnabled.set(true)
        }
    }


    /**
     * The body is built once as JSON with UTF-8 charset. On success uploadDone is set in both
     * onNext and onComplete. onError shows a toast and leaves uploadDone as it was.
     */
    fun uploadJson(json: String, url: String) {
        Logger.info(tag, "start uploadJson,json:" + json)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ApiFactory.createDefaultApi().postRawPath(url, body)
        ApiFactory.createChasingApi().postToPath(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SuggestionResponse> {
                override fun onSubscribe(e: Disposable) {
                }

                override fun onNext(t: SuggestionResponse) {
                    Logger.info(tag, "uploadJson-onSuccess response:" + t)
                    uploadDone.set(true)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.getInstance()
                        .show(getApplication<Application>(), R.string.error)
                    Logger.info(tag, "uploadJson-onError")

                }

                override fun onComplete() {
                    uploadDone.set(true)
                }
            });
    }

    /**
     * Flipping the value, not setting true, is what makes the screen's callback open the picker on
     * every call.
     */
    fun toggleLoading() {
        loading.set(!loading.get())
    }

    fun uploadPics(token: String) {
        // GlobalScope.launch runs on Dispatchers.Default, so imagePaths is changed off the main
        // thread. It walks a copy of selectedMedia, which a new submit may refill meanwhile. The
        // job is not cancelled with this view model.
        val media = ArrayList(selectedMedia)
        GlobalScope.launch {
            imagePaths.clear()
            for ((index, item: LocalMedia) in media.withIndex()) {
                val filePath = item.realPath
                if (filePath == null || filePath.isEmpty())
                    continue
                // lastIndexOf gives -1 when there is no dot, so substring(0) returns the whole
                // path as the extension. "/x/photo.jpg" gives "jpg".
                val preIndex: Int = filePath.lastIndexOf('.')
                val ext = filePath.substring(preIndex + 1)

                // The index keeps the keys of pictures handled within one millisecond apart.
                val key =
                    UploadPathConfig.getKeyPrefix() + System.currentTimeMillis() + "_" + index + "." + ext
                val uploadDir = UploadPathConfig.getBaseUrl()
                val path = uploadDir + key
                imagePaths.add(path)

                // A new UploadManager is made for each picture, all with the same configuration.
                val uploader = UploadManager(UploadPathConfig.getConfiguration())
                val metaData = HashMap<String, String>()
                metaData["x:phone"] = "12345678"
                // The progress handler only logs; percent * 1000 gives the logged progress, so 0.5
                // logs as 500. The last handler returns false, so the upload is never reported as
                // cancelled.
                val options = UploadOptions(metaData, null, false,
                    { k, percent ->
                        Log.v(
                            tag,
                            "-upLoad Pic,key:" + k + "  ,percent: " + percent + " ,progress:" + (percent * 1000).toInt()
                        )
                    }, {
                        false
                    })
                // The completion handler only logs. The path was already added to imagePaths
                // before this call, whatever the upload's result.
                uploader.put(
                    filePath,
                    key,
                    token,
                    UpCompletionHandler { k, f, p ->
                        Log.v(
                            tag,
                            "-upLoad Pic complete,key:" + k + ",info:" + f + ",response:" + p
                        )
                    },
                    options
                )
            }
            // Runs on the same coroutine once the loop has gone through every picture, so it reads
            // the imagePaths built above.
            requestFeedback();
        }
    }
}
