/*
 * Shows a user agreement or safety-tips PDF. onCreate picks the title from the AgreementType extra
 * and, when a pdfUrl extra is present, downloads the file into the app's private files directory
 * as agreement.pdf. The file goes to the PDF view once progress reports 100 percent. When no
 * network config is available, or the download reports an error, the no-network text is made
 * visible instead.
 */
package com.evmedor.camera_motion.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evmedor.camera_motion.R
import config.AppConfig
import com.github.barteksc.pdfviewer.PDFView
import download.ApkDownloader
import repository.AppRepository
import app.util.Logger
import java.io.File

class AgreementActivity : AppCompatActivity() {
    val tag = AgreementActivity::class.java.simpleName

    lateinit var pdfView: PDFView
    lateinit var pdfUrl: String
    lateinit var noNetworkTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)

        pdfView = findViewById(R.id.pdfview)
        noNetworkTextView = findViewById(R.id.no_network)

        val url = intent.getStringExtra("pdfUrl")
        val tittle = findViewById<TextView>(R.id.tittle)

        // Any type other than USER_AGREEMENT falls through to the safety-tips title.
        val agreementType = intent.getSerializableExtra("AgreementType") as AppConfig.AgreementType

        tittle.setText(if (agreementType == AppConfig.AgreementType.USER_AGREEMENT) {
            R.string.user_agreement
        } else {
            R.string.safety_tips
        })

        // Without a URL nothing is fetched, so the PDF view stays empty and the no-network text
        // keeps the visibility set in the layout.
        if (url != null) {
            val localPath = filesDir.path
            downloadAgreement(localPath,"agreement.pdf",url)
        }

        findViewById<Button>(R.id.back).setOnClickListener {
            onBackClicked(it)
        }
    }

    fun downloadAgreement(path:String, name:String, url: String) {

        val apkDownloader = ApkDownloader()
        // The downloader needs the config held by the public-network LiveData; a null value skips
        // the download and goes straight to the no-network text.
        var deviceConfig = AppRepository.publicNetwork().value

        if (deviceConfig != null) {
            apkDownloader.download(
                deviceConfig,
                url,
                path,
                name,
                object : ApkDownloader.DownloadListener {
                    override fun onStart() {
                        Logger.i(tag, "download APK File onStart")
                    }

                    override fun onProgress(progress: Long, total: Long) {
                        // Integer percent from bytes, e.g. 512 of 1024 gives 50; the PDF opens
                        // only once this reaches 100, not in onSuccess.
                        val percent = (progress * 100 / total).toInt()
                        Logger.i(tag, "download APK File Progress:$percent")
                        if (percent >= 100) {
                            // Rebuilt from the same directory and name passed to download, so it
                            // points at the file just written.
                            val file = File(path, name)
                            openPdf(file.path)
                        }
                    }

                    override fun onSuccess() {
                        Logger.i(tag, "download APK File onSucceess")
                    }

                    override fun onError(code: Int, error: String, throwable: Throwable) {
                        noNetworkTextView.visibility = View.VISIBLE
                    }
                }
            )
        } else {
            noNetworkTextView.visibility = View.VISIBLE
        }
    }

    fun openPdf(path: String) {
        val pdfFile = File(path)
        // 加载并显示下载好的 PDF 文件
        pdfView.fromFile(pdfFile)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .load()
    }

    fun onBackClicked(view: View) {
        finish()
    }


}
