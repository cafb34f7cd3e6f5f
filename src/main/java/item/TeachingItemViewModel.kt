/*
 * Wraps one teaching video for the list. A tap first stores the video in TeachingDefaults and then
 * opens TeachingPlayActivity, so the video is in place before the player starts; the card's
 * command is the same object.
 */
package item

import com.evmedor.camera_motion.data.http.bean.TeachingBean
import com.evmedor.camera_motion.teaching.TeachingPlayActivity
import com.evmedor.camera_motion.teaching.TeachingViewModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingAction

/** One teaching video in the list; a tap plays it. */
class TeachingItemViewModel(viewModel: TeachingViewModel, val teachingBean: TeachingBean) :
    ItemViewModel<TeachingViewModel>(viewModel) {
    val clickCommand = BindingCommand<Any>(BindingAction {
        TeachingDefaults.instance.setDefault(teachingBean)
        viewModel.startActivity(TeachingPlayActivity::class.java)
    })
    val cardCommand = clickCommand
}
