/*
 * Wraps Glide so a caller chains with(context), then load or asBitmap, then options, then into,
 * which starts the load. GlideRequests holds the RequestManager of one context and GlideRequest
 * holds one RequestBuilder, swapping in the builder each step returns so the chain always carries
 * the latest one.
 */
package com.welvenia.basic.Base.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Entry to Glide for this module, with requests that take the common options (placeholder, error,
 * dontAnimate) directly.
 */
public final class GlideApp {

    /**
     * Only static entry points; no instances.
     */
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        // A new wrapper on each call; Glide.with ties the requests to the given context's
        // lifecycle.
        return new GlideRequests(Glide.with(context));
    }

    /** Requests of one context. */
    public static final class GlideRequests {
        private final RequestManager manager;

        GlideRequests(RequestManager manager) {
            this.manager = manager;
        }

        public GlideRequest<Drawable> load(Object model) {
            return new GlideRequest<>(manager.load(model));
        }

        public GlideRequest<Bitmap> asBitmap() {
            // The model is given afterwards through GlideRequest.load.
            return new GlideRequest<>(manager.asBitmap());
        }
    }

    /** One request being built. */
    public static final class GlideRequest<T> {
        private RequestBuilder<T> builder;

        GlideRequest(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public GlideRequest<T> load(Object model) {
            builder = builder.load(model);
            return this;
        }

        public GlideRequest<T> apply(RequestOptions options) {
            builder = builder.apply(options);
            return this;
        }

        public GlideRequest<T> placeholder(int drawableRes) {
            // Each shortcut merges a new RequestOptions with one setting onto those already
            // applied, so they can come in any order before into.
            return apply(new RequestOptions().placeholder(drawableRes));
        }

        public GlideRequest<T> error(int drawableRes) {
            return apply(new RequestOptions().error(drawableRes));
        }

        public GlideRequest<T> dontAnimate() {
            return apply(new RequestOptions().dontAnimate());
        }

        public ViewTarget<ImageView, T> into(ImageView view) {
            // Nothing loads until into is called.
            return builder.into(view);
        }

        public <Y extends Target<T>> Y into(Y target) {
            return builder.into(target);
        }
    }
}
