// Stand-in for the ads SDK's AdRequest, made from an AdRequest.Builder that only holds its value.
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }

    public AdRequest(Builder builder) {
        this.builder = builder;
    }
}
