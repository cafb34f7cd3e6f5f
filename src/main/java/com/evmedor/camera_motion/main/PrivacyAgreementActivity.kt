/*
 * Shows the privacy agreement page in a WebView with a back button. onCreate inflates the layout
 * and sets the title. It runs initWebViewProvider before touching the WebView's settings, then
 * enables JavaScript, keeps navigation inside the WebView and loads the second entry of
 * AppConfig.urls.
 */
package com.evmedor.camera_motion.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evmedor.camera_motion.R
import config.AppConfig

class PrivacyAgreementActivity : AppCompatActivity(){
    val tag = PrivacyAgreementActivity::class.java.simpleName
    lateinit var webView: WebView

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Uses reflection on WebViewFactory: if no provider instance exists yet, it builds one from
     * the provider class and a new WebViewDelegate and stores it in sProviderInstance. Any
     * exception is swallowed, leaving the default WebView setup in place.
     */
    fun initWebViewProvider(){
        try{
            val webViewFactoryClass = Class.forName("android.webkit.WebViewFactory")
            val sProviderInstanceField = webViewFactoryClass.getDeclaredField("sProviderInstance")
            sProviderInstanceField.isAccessible = true
            val sProviderInstance = sProviderInstanceField.get(null)
            // An existing provider is left unchanged.
            if (sProviderInstance != null) {
                return
            }
            val getProviderClassMethod = webViewFactoryClass.getDeclaredMethod("getProviderClass")
            getProviderClassMethod.isAccessible = true
            val factoryProviderClass = getProviderClassMethod.invoke(webViewFactoryClass) as Class<*>
            val delegateClass = Class.forName("android.webkit.WebViewDelegate")
            val delegateConstructor = factoryProviderClass.getConstructor(delegateClass)
            if (delegateConstructor != null) {
                delegateConstructor.isAccessible = true
                val webViewDelegateConstructor = delegateClass.getDeclaredConstructor()
                webViewDelegateConstructor.isAccessible = true
                sProviderInstanceField.set("sProviderInstance", delegateConstructor.newInstance(webViewDelegateConstructor.newInstance()))
            }
        } catch (e: Throwable) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_agreement)
        webView = findViewById(R.id.webView)
        findViewById<TextView>(R.id.tittle).setText(R.string.privacy_agreement)


        initWebViewProvider()
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes links open inside this WebView rather than in an external
        // browser.
        webView.webViewClient = WebViewClient()
        // Index 1 requires AppConfig.urls to hold at least two entries.
        webView.loadUrl(AppConfig.urls[1])

        val clickListener: View.OnClickListener = View.OnClickListener { view ->
            onBackClick(
                view
            )
        }
        findViewById<Button>(R.id.back).setOnClickListener(clickListener)
    }



}
