package app.core;

import org.spongycastle.asn1.x509.Target;

public final class GridKey extends SerializedKey {
    public final int columnCount;
    public final int rowCount;
    public final Source style;
    public final Target theme;
    public final Options resolvedStyle;
    public final ChangeListener listener;

    /**
     * Parameters are stored under other names: indexBuffer becomes style and textureLocations
     * becomes theme. resolvedStyle is computed once from both.
     */
    public GridKey(int colCount, int rowCount, Source indexBuffer,
                   Target textureLocations, ChangeListener listener, String hash) {
        super(true, hash);
        this.columnCount = colCount;
        this.rowCount = rowCount;
        this.style = indexBuffer;
        this.theme = textureLocations;
        this.resolvedStyle = com.willy.ratingbar.a.d(indexBuffer, textureLocations);
        this.listener = listener;
        new SourceTargetLink(indexBuffer, textureLocations);
    }

}
