package app.core;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A picture chosen for an added page takes the place of that page's "add_new" entry in the
 * editor's path list; the editor then has a change to save.
 */
public final class AddPictureCallback extends Lambda implements Function2 {
    public final ImageOwner owner;
    public final ArrayList<String> paths;

    public AddPictureCallback(ImageOwner owner, ArrayList<String> paths) {
        super(2);
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public Object invoke(Object position, Object path) {
        int index = ((Number) position).intValue();
        if (paths != null && index >= 0 && index < paths.size()) {
            paths.set(index, (String) path);
        } else if (paths != null) {
            paths.add((String) path);
        }
        owner.hasChanges = true;
        return Unit.INSTANCE;
    }
}
