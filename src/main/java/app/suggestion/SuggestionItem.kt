/*
 * Wraps one picked media entry as a bound list item, exposing its path and forwarding add and
 * delete taps to the shared SuggestionViewModel.
 */
package app.suggestion

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evmedor.camera_motion.suggestion.SuggestionViewModel
import com.luck.picture.lib.entity.LocalMedia
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SuggestionItem(var viewModel: SuggestionViewModel, var media: LocalMedia) : ItemViewModel<SuggestionViewModel>(viewModel) {

    var path= ObservableField<String>(media.path)
    /**
     * True only when the path is exactly "add"; both observables are set once, so reassigning
     * media later leaves them unchanged.
     */
    var isAdd= ObservableBoolean(media.path == "add")

    var addCommand = BindingCommand<Any?>{
        this.viewModel.toggleLoading()
    }
    var deleteCommand = BindingCommand<Any?> {
        this.viewModel.removePic(this.media)
    }
}
