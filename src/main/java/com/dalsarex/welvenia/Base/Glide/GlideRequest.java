/*
 * Wraps Glide's RequestBuilder so that the chained calls declared here return GlideRequest,
 * letting option setters and load calls mix in one fluent chain. Each option setter follows one
 * pattern: take the builder's modifiable options, call the matching GlideOptions setter on them
 * (copying the current options into a new GlideOptions when they are not one already), store the
 * result in the inherited requestOptions field and return this same builder. Builder-level calls
 * such as apply, listener, thumbnail, error, load and clone delegate to the base class and cast
 * its result back. Setters therefore change this builder in place; only clone and
 * getDownloadOnlyRequest hand back a different object.
 */
package com.dalsarex.welvenia.Base.Glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose chained calls return {@link GlideRequest} and
 * whose option setters go through {@link GlideOptions}.
 */
public class GlideRequest<TranscodeType>
    extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * Builds a request that takes its state from other but produces transcodeClass;
   * getDownloadOnlyRequest relies on it to turn this builder into a File-typed request.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

   /**
    * Starts a request bound to the given Glide instance, request manager and context, for results
    * of type transcodeClass; per-request settings then arrive through the setters below.
    */
   GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @NonNull
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Copies this builder's model and settings into a File-typed request, then layers the base
    // class's DOWNLOAD_ONLY_OPTIONS on top; the apply override further down keeps the result typed
    // as GlideRequest<File>.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Scales the size Glide loads at by value, kept by the annotation in 0.0 to 1.0; for example 0.5
   * on a 200x100 target asks for 100x50.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float value) {
    // getMutableOptions supplies the options this builder may change; if that object is already a
    // GlideOptions its setter is called directly, otherwise the current requestOptions are copied
    // into a fresh GlideOptions so the GlideOptions setter can be used at all.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(value);
    }
    // The change is already stored in this builder before it is returned, so dropping the return
    // value despite @CheckResult still keeps the new setting.
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean flag) {
    // Same two-branch shape as sizeMultiplier; a new setter added here should keep both branches
    // so the GlideOptions and non-GlideOptions cases behave alike.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions =
          ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
    } else {
      // This branch reads requestOptions itself rather than getMutableOptions(), and the new
      // GlideOptions receives a copy of everything set so far before the flag is applied.
      requestOptions = new GlideOptions()
          .apply(requestOptions)
          .useUnlimitedSourceGeneratorsPool(flag);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).useAnimationPool(flag);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).useAnimationPool(flag);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With flag true Glide answers only from its memory and disk caches and reports a failure
    // instead of fetching the source.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    // Chooses which data, original and/or transformed, Glide keeps in its disk cache for this
    // request.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    // Priority only orders this request against others waiting in Glide; it does not change what
    // is loaded.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).placeholder(id);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).placeholder(id);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // The fallback is what Glide shows when the model passed to load is null, separate from error,
    // which covers loads that fail.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fallback(id);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fallback(id);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    // Sets a drawable for failed loads; the error(RequestBuilder) overload further down instead
    // starts a whole second request on failure.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int id) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).error(id);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).error(id);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // Theme used when resources are resolved for this request; null is accepted.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    // With flag true the result is neither read from nor put into the memory cache; the disk cache
    // is governed separately by diskCacheStrategy.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(flag);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(flag);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the target size in pixels instead of taking it from the view; override(300, 200)
    // decodes for a 300x200 target.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int size) {
    // Square shortcut for the two-argument form: override(128) asks for 128x128.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).override(size);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).override(size);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    // The key becomes part of the cache keys, so changing it, for example to a new content
    // version, makes earlier cached results miss.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).signature(key);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).signature(key);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public <T> GlideRequest<TranscodeType> set(
      @NonNull Option<T> option, @NonNull T value) {
    // The type parameter T ties value to option at compile time, so a value of the wrong type
    // cannot be set.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    // Names the resource class the data is decoded into before any transcoding to TranscodeType.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).decode(clazz);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).decode(clazz);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    // Format used when Glide encodes bitmaps, such as when writing transformed results to the disk
    // cache.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
    // Compression quality on a 0 to 100 scale, used together with encodeFormat for formats that
    // take a quality.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(value);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    // Picks the frame of a video source by time, in microseconds as Glide reads it, so 1000000
    // means the frame at one second.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).frame(value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).frame(value);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    // Preferred decoded pixel format; Glide may still decode differently when the source or
    // platform needs it.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).format(format);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).format(format);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read or drawn in
    // software.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).disallowHardwareConfig();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).disallowHardwareConfig();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // Decides how the source is scaled down to the target size while decoding, before any
    // transformation runs.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
    // Timeout in milliseconds for network loads that honour this option; the annotation keeps it
    // at zero or above.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).timeout(value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).timeout(value);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional crop variants apply only to resource types that have a matching transformation
    // and skip others, while centerCrop below requires one.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    // Scales so the image fills the target on both sides and crops what overflows.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    // Scales to fit inside the target keeping aspect ratio, applied only where a matching
    // transformation exists.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    // Required form of the fit: the whole image is scaled to fit inside the target with its aspect
    // ratio kept.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    // Like optionalFitCenter but only shrinks: images already smaller than the target keep their
    // size.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    // Required form of centerInside.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).centerInside();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    // Crops to a circle inscribed in the target, skipped for resource types without a matching
    // transformation.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    // Required circle crop; the corners outside the circle are left transparent.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    // Sets one bitmap transformation in place of any set before it.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    // The transformations run in argument order, each on the previous one's output, as one
    // combined transformation.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).transforms(transformations);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transforms(transformations);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    // Applies the bitmap transformation only where it can, without failing for resource types it
    // does not cover.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public <T> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
    // Registers transformation for resources of class clazz only, and only where that class is
    // produced.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions =
          ((GlideOptions) getMutableOptions()).optionalTransform(clazz, transformation);
    } else {
      requestOptions = new GlideOptions()
          .apply(requestOptions)
          .optionalTransform(clazz, transformation);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public <T> GlideRequest<TranscodeType> transform(
      @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
    // Required counterpart of the class-specific optionalTransform.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).transform(clazz, transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transform(clazz, transformation);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    // Clears every transformation set so far, including the crops above, so the decoded image is
    // used as is.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off the transition animation and also keeps animated sources such as GIFs from
    // playing.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
    // Merges options into this builder through the base class; the cast holds because the base
    // returns this same builder, which is a GlideRequest.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The wildcard lets a transition written for a supertype of TranscodeType be reused here.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners added before with this single one; null clears them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Adds to the listeners already set instead of replacing them, so listener followed by
    // addListener keeps both.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // Starts errorBuilder only when this request fails, letting the error path load its own model
    // with its own options.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    // Runs thumbnailBuilder alongside the main request and shows its result until the full image
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }
  
  @SafeVarargs
  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model as a thumbnail at the given fraction of the target size; Glide expects
    // 0 to 1, so 0.25 on 400x400 gives 100x100.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // Catch-all for models without a dedicated overload; Glide picks a loader by the model's
    // runtime class.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // A bitmap model is already in memory, so Glide does not read it back from the disk cache.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    // A drawable model is treated like the bitmap overload: it is already in memory and not read
    // back from the disk cache.
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    // The string is read as a URL, file path or resource URI, depending on what Glide's loaders
    // recognise.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    // Android Uri models, such as content and file URIs, are resolved through the registered Uri
    // loaders.
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    // Loads directly from a local file.
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    // Android drawable or raw resource id, taken in the context's resources with the theme set
    // above.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // Kept only to keep the returned type; the deprecation steers callers to the String or Uri
    // overloads.
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    // Raw encoded image bytes; Glide does not use the disk cache for them unless told otherwise.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // The base clone copies the builder and keeps its runtime class, so the cast holds and changes
    // to the copy leave this builder untouched.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
