/*
 * Holds an optional uri, action and mime type for a navigation request, each final once built.
 * Builder collects values, and build copies them into a new request. Builder has only setUri, so a
 * request from Builder or Companion.fromUri has a null action and mime type unless the public
 * fields are set directly.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class NavDeepLinkRequest {
    public final String action;
    public final String mimeType;
    public final Uri uri;

    public NavDeepLinkRequest(Uri uri, String action, String mimeType) {
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }

    public String getAction() {
        return this.action;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public Uri getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        // Only non-null parts are appended: a request with only a uri prints as
        // NavDeepLinkRequest{ uri=<uri> }, and one with all three null prints as
        // NavDeepLinkRequest{ }.
        StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
        if (getUri() != null) {
            sb.append(" uri=");
            sb.append(getUri());
        }
        if (getAction() != null) {
            sb.append(" action=");
            sb.append(getAction());
        }
        if (getMimeType() != null) {
            sb.append(" mimetype=");
            sb.append(getMimeType());
        }
        sb.append(" }");
        return sb.toString();
    }

    public static final class Builder {
        public static final Companion Companion = new Companion(null);
        public String action;
        public String mimeType;
        public Uri uri;

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
        }

        public final NavDeepLinkRequest build() {
            return new NavDeepLinkRequest(this.uri, this.action, this.mimeType);
        }

        public final Builder setUri(Uri uri) {
            // getClass makes a null uri throw NullPointerException; returning this lets the call
            // chain into build.
            uri.getClass();
            this.uri = uri;
            return this;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }

            public final Builder fromUri(Uri uri) {
                uri.getClass();
                // fromUri starts from an empty Builder, so action and mimeType stay null.
                Builder builder = new Builder(null);
                builder.setUri(uri);
                return builder;
            }
        }
    }
}
