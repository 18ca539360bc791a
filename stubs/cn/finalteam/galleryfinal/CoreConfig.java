// Stand-in for GalleryFinal's CoreConfig: the context that starts the picker and the default FunctionConfig.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    final Context context;
    final FunctionConfig functionConfig;

    private CoreConfig(Builder builder) {
        context = builder.context;
        functionConfig = builder.functionConfig;
    }

    public static class Builder {
        private final Context context;
        private final FunctionConfig functionConfig;

        public Builder(Context context, FunctionConfig functionConfig) {
            this.context = context;
            this.functionConfig = functionConfig;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
