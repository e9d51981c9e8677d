/*
 * Supplies the recording directory as a function object, so code expecting a () -> File can take
 * this object directly.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.app.DriverApp
import java.io.File

/**
 * 录音文件存放目录，位于应用 files 目录下，每次获取时确保目录已创建
 */
object AudioDirProvider : () -> File {
    override fun invoke(): File = createAudioDir()

    fun createAudioDir(): File {
        return File(DriverApp.getInstance().filesDir, "hh_audio_dir").also { it.mkdirs() }
    }
}
