package app.core;

/** An error an ad network reports; each kind of error names the domain it comes from. */
public abstract class BaseError {
    public abstract String getDomain();
}
