/*
 * Bundles two sizes, a source and a target, start and end points, and options, all final and set
 * once. The constructor passes true to BaseConfig and hands the source and target to a static
 * helper before returning.
 */
package app.core;

public final class ScrollConfig extends BaseConfig {

    public final Point2 endPoint;

    public final Options options;

    public final Source source;

    public final Target2 target;

    public final Point2 startPoint;

    public final int maxSize;

    public final int minSize;

    public ScrollConfig(int maxSize, int minSize, Source source, Target2 target, Point2 startPoint, Point2 endPoint, Options options) {
        super(true);
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.source = source;
        this.target = target;
        this.options = options;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        com.willy.ratingbar.a.d(source, target);
        new SourceTargetPair(source, target);
    }

}
