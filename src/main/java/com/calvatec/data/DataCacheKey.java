/*
 * Implements a Glide cache Key built from a source key plus a signature, and can export the image
 * Glide stored for that source. getCachePath calls getCacheByte, which calls getCacheFile to find
 * the entry in the disk cache directory. getCacheByte then decodes the image and re-encodes it as
 * PNG, and getCachePath copies those bytes to a file in the external cache directory. Each step
 * returns null when its input is missing or an IOException occurs, and that null travels back to
 * the caller of getCachePath.
 */
package com.calvatec.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import com.bumptech.glide.disklrucache.DiskLruCache;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

/**
 * A cache key made of a source key and a signature, which can also read the
 * matching image back from the disk cache.
 */
public class DataCacheKey implements Key {

    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return sourceKey;
    }


    /**
     * Feeds the source key, then the signature, into the digest. Changing this order changes every
     * computed disk key, so entries written earlier would no longer be found.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }



    /**
     * Equal only to another DataCacheKey whose source key and signature are both equal, matching
     * hashCode's use of both fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * h(source) + h(signature), consistent with equals.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + '}';
    }

    // Looks the source key up in the image disk cache; the cache is always closed again.
    private File getCacheFile(Context context){
        // The lookup key comes from the source key alone, so the signature plays no part in which
        // file is found.
        SafeKeyGenerator origKeyDigest = new SafeKeyGenerator();
        String origKey = origKeyDigest.getSafeKey(getSourceKey());

        // image_manager_disk_cache is Glide's default internal disk cache directory name.
        File folder = new File(context.getCacheDir(), "image_manager_disk_cache");
        DiskLruCache diskCache = null;
        try {
            // Opened with app version 1, one value per entry and no size limit; value index 0 is
            // the only one read. The returned File still names the entry's file after the finally
            // block closes the cache.
            diskCache = DiskLruCache.open(folder, 1,1,Long.MAX_VALUE);
            DiskLruCache.Value rawValue = diskCache.get(origKey);
            if(rawValue != null) {
                return  rawValue.getFile(0);
            }
            return null;
        }catch (IOException e){
            e.printStackTrace();
            return  null;
        }finally {
            if(diskCache!=null){
                try {
                    diskCache.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when no cache file exists or BitmapFactory cannot decode it. Otherwise it
     * re-encodes the image as PNG; the quality value 100 is ignored because PNG is lossless.
     */
    public byte[] getCacheByte(Context context) {
        File file = getCacheFile(context);
        if(file != null){
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if(bitmap != null){
                ByteArrayOutputStream out = null;
                try {
                    out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    return out.toByteArray();
                }finally {
                    if(out != null){
                        try {
                            out.close();
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                    // toByteArray has already copied the bytes out, so recycling the bitmap here
                    // leaves the returned array intact.
                    bitmap.recycle();
                }
            }
        }
        return null;
    }

    /**
     * Every call writes to the same favicon.ico in the external cache directory and truncates what
     * an earlier call wrote. A path returned earlier therefore shows the latest export, not its
     * own.
     */
    public String getCachePath(Context context) {
        byte[] bytes = getCacheByte(context);
        if(bytes == null){
            return null;
        }

        InputStream is = null;
        OutputStream os = null;
        try{
            is = new ByteArrayInputStream(bytes);
            File cacheDir = context.getExternalCacheDir();
            File dest = new File(cacheDir,"favicon.ico");
            if(!dest.exists()){
                dest.createNewFile();
            }
            os = new FileOutputStream(dest);
            byte[] buffer  = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the byte array.
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            return dest.getAbsolutePath();
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(os != null){
                try{
                    os.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }
}
