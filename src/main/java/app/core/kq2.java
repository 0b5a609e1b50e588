package app.core;

/** A loader that turns a model of type Model into data of type Data. */
public interface kq2<Model, Data> {
}
