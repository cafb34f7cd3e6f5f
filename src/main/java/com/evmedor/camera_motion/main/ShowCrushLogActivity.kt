/*
 * Displays a saved crash log once and then deletes it. onCreate calls showCrashLog, which reads
 * the file named by CrashLogUtil from the app's files directory and adds one small black TextView
 * per line to content_ll.
 */
package com.evmedor.camera_motion.main

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evmedor.camera_motion.R
import java.io.File
import util.CrashLogReader
import app.util.CrashLogUtil

class ShowCrushLogActivity : AppCompatActivity() {

    /**
     * Returns true when the file existed and was shown, and false otherwise.
     */
    fun showCrashLog() : Boolean{
        val file = File(filesDir, CrashLogUtil.getDebugLogFileName())
        Log.v("checkCrushLog","----is debug log file exists:${file.exists()},path:${file.path}")
        if(file.exists()){
            val stringList = mutableListOf<String>()
            val crashLogs = CrashLogReader.read(file.path)
            // A null list or null line is skipped, so a null result adds no views, but the file is
            // still deleted.
            crashLogs?.forEach {
                it?.let { it1 -> stringList.add(it1) }
            }
            val parent: ViewGroup = findViewById<LinearLayout>(R.id.content_ll)
            for(str in stringList){
                val textView = TextView(this)
                textView.text = str
                textView.textSize = 10F
                textView.setTextColor(resources.getColor(R.color.black))
                parent.addView(textView)
            }
            // Deleted after display, so the same log is not shown again.
            file.delete()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_crush_log)
        showCrashLog()
    }
}
