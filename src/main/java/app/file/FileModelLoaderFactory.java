/*
 * Implements j_2 for File models. a wraps the file itself in a FileResource and ignores the
 * requested size and options. b accepts every file.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.v_2;

import java.io.File;

import s.h_2;
import s.j_2;

/**
 * 文件加载
 */

public class FileModelLoaderFactory implements j_2<File, File> {

    @Override
    public v_2<File> a(@NonNull File model, int width, int height, @NonNull h_2 options) {
        return new FileResource(model);
    }

    @Override
    public boolean b(@NonNull File model, @NonNull h_2 options) {
        return true;
    }
}
