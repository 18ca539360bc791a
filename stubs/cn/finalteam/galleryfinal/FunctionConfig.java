// Stand-in for GalleryFinal's FunctionConfig: cropSquare keeps the centre square of the picked image.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    final boolean cropSquare;

    private FunctionConfig(Builder builder) {
        cropSquare = builder.cropSquare;
    }

    public static class Builder {
        private boolean cropSquare;

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
