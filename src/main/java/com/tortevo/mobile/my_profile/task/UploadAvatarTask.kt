package com.tortevo.mobile.my_profile.task

import android.content.Context
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.task.Task
import java.io.File

/** Uploads the image in [file] as the user's photo. */
class UploadAvatarTask(private val file: File) : Task<Unit>() {
    override fun run(context: Context) {
        // Reads the whole file into memory before uploading. A missing file throws.
        ExerciserClient(context).uploadAvatar(file.readBytes())
    }
}
