/*
 * Shows one level change from the LevelUpdateArgs in its intent, bound through data binding with
 * this activity as the share listener. The view model is built once in onCreate and kept for the
 * share text. The toolbar's back icon closes the screen without setting a result.
 */
package com.tortevo.mobile.activity.level_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.databinding.ViewActivityLevelUpdateBinding
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs
import com.tortevo.mobile.activity.level_update.presenter.ILevelUpdateActionsListener
import com.tortevo.mobile.activity.level_update.viewmodel.LevelUpdateViewModel

/** The screen of a level change: the level upgraded, kept or downgraded; the user can share it. */
class LevelUpdateActivity : AppCompatActivity(), ILevelUpdateActionsListener {

    private lateinit var viewModel: LevelUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewActivityLevelUpdateBinding>(this, R.layout.view_activity_level_update)
        // The !! makes the args a precondition, so starting this activity without the extra
        // throws; createIntent always adds it.
        viewModel = LevelUpdateViewModel.from(this, intent.getParcelableExtra(EXTRA_ARGS)!!)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.setListener(this)
        binding.setViewModel(viewModel)
        // Binds at once so the first frame already shows the level.
        binding.executePendingBindings()
    }

    override fun onShareClick() {
        // Shares the title and the level text joined by a space, through the system chooser with
        // no chooser title.
        val text = "${viewModel.title} ${viewModel.currentLevel}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        fun createIntent(context: Context, args: LevelUpdateArgs) = Intent(context, LevelUpdateActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
