// Stand-in for MVVMHabit's image ViewAdapter (the library is not served by any registry): loads
// an image URL into an ImageView with Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide

object ViewAdapter {
    @JvmStatic
    fun setImageUri(imageView: ImageView, url: String?, placeholderRes: Int) {
        if (TextUtils.isEmpty(url)) return
        val request = Glide.with(imageView.context).load(url)
        (if (placeholderRes != 0) request.placeholder(placeholderRes) else request).into(imageView)
    }
}
