// Stand-in for the host app's ImageReceiver: keeps what it is asked to load; fetching from the
// messenger's servers is not rebuilt.
package org.telegram.messenger;

public class ImageReceiver {
    public ImageLocation imageLocation;
    public ImageLocation thumbLocation;

    /**
     * The filters, ext, parentObject and cacheType are dropped here, while the host's receiver
     * loads with them.
     */
    public void setImage(ImageLocation imageLocation, String imageFilter, ImageLocation thumbLocation, String thumbFilter, String ext, Object parentObject, int cacheType) {
        this.imageLocation = imageLocation;
        this.thumbLocation = thumbLocation;
    }
}
