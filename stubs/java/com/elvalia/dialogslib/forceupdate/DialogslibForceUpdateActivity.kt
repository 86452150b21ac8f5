// Stand-in for the maker's forced-update screen: a message and a Close button. Closing it (button or back)
// returns RESULT_CLOSE_APP, on which the caller finishes too.
package com.elvalia.dialogslib.forceupdate

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class DialogslibForceUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "An update of this app is required." })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { close() }
            })
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    private fun close() {
        setResult(RESULT_CLOSE_APP)
        finish()
    }

    companion object {
        const val RESULT_CLOSE_APP = 110012
    }
}
