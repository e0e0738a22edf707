/*
 * Base decoder that turns Glide decode options into ImageDecoder settings and leaves the actual
 * decoding to subclasses. decode reads the options up front, then passes decodeResource a header
 * listener. Once the image's size and color space are known, that listener picks the allocator,
 * memory policy, target size and target color space. Every source is accepted, so any failure
 * surfaces from decodeResource itself.
 */
package app.resource;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import load.DecodeFormat;
import load.Options;
import load.PreferredColorSpace;
import load.ResourceDecoder;

/**
 * A {@link ResourceDecoder} that decodes {@link ImageDecoder.Source}s using the
 * {@link ImageDecoder} api.
 *
 * @param <T> The type that will be decoded.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class ImageDecoderResourceDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * Queried from each header callback to choose between hardware and software allocation.
     */
    final HardwareConfigState hardwareConfigState = HardwareConfigState.b();

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        // There is no format check: every source is claimed, and inputs the platform cannot read
        // fail only when decoded.
        return true;
    }

    @Nullable
    @Override
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, final int width, final int height,
                                    @NonNull Options options) throws IOException {
        // Options are read once here and captured as finals, because the listener runs later,
        // during decodeResource.
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.h);
        boolean allowHardwareConfigTmp = false;
        // An absent flag stays false; checking for null first avoids unboxing a missing Boolean.
        if (options.get(Downsampler.j) != null) {
            allowHardwareConfigTmp = options.get(Downsampler.j);
        }
        final boolean allowHardwareConfig = allowHardwareConfigTmp;
        final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        return decodeResource(
                source,
                width,
                height,
                new ImageDecoder.OnHeaderDecodedListener() {
                    @SuppressLint("Override")
                    @Override
                    public void onHeaderDecoded(
                            ImageDecoder decoder,
                            ImageDecoder.ImageInfo info,
                            ImageDecoder.Source imageSource) {
                        // Hardware allocation is used only when hardwareConfigState.e accepts the
                        // requested size and flag; otherwise allocation is software.
                        if (hardwareConfigState.e(width, height, allowHardwareConfig, false)) {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                        } else {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                        }
                        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                            // A request for RGB_565 is honoured through the low-RAM policy, which
                            // lets the decoder choose a smaller pixel format.
                            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                        }
                        // Returning false makes an incomplete or corrupt image fail with its
                        // DecodeException instead of yielding a partly filled bitmap.
                        decoder.setOnPartialImageListener(
                                new ImageDecoder.OnPartialImageListener() {
                                    @Override
                                    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                                        // Never return partial images.
                                        return false;
                                    }
                                });
                        Size size = info.getSize();
                        // Integer.MIN_VALUE requests the original size.
                        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                        int targetHeight =
                                height == Integer.MIN_VALUE ? size.getHeight() : height;
                        // The scale comes from the configured DownsampleStrategy, given the source
                        // and target sizes. The same factor is applied to both sides, so the
                        // aspect ratio is kept.
                        float scaleFactor = downsampleStrategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
                        // With a factor of 0.25, a 4000x3000 source becomes Math.round(1000.0) by
                        // Math.round(750.0), that is 1000x750.
                        int resizeWidth = Math.round(scaleFactor * size.getWidth());
                        int resizeHeight = Math.round(scaleFactor * size.getHeight());
                        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                            new StringBuilder().append("Resizing from [").append(size.getWidth()).append("x")
                                    .append(size.getHeight()).append("] to [").append(resizeWidth).append("x")
                                    .append(resizeHeight).append("] scaleFactor: ").append(scaleFactor);
                        }

                        // Applies the rounded dimensions, so the decoded output has this size
                        // rather than the source size.
                        decoder.setTargetSize(resizeWidth, resizeHeight);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Display P3 is chosen only when it was requested and the source's
                            // color space is wide gamut; a missing or narrow source color space
                            // falls back to sRGB.
                            boolean wantNewColorSpace = preferredColorSpace
                                    == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null
                                    && info.getColorSpace().isWideGamut();
                            decoder.setTargetColorSpace(ColorSpace.get(wantNewColorSpace ? ColorSpace.Named.DISPLAY_P3
                                    : ColorSpace.Named.SRGB));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                        }
                    }
                });
    }

    /**
     * Subclasses decode the source with the given listener attached and wrap the result. Width and
     * height arrive as requested and may be Integer.MIN_VALUE.
     */
    protected abstract Resource<T> decodeResource(ImageDecoder.Source source, int width, int height,
                                                  ImageDecoder.OnHeaderDecodedListener listener) throws IOException;
}
