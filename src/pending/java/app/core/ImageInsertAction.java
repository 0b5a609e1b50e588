package app.core;

import kotlin.Unit;
import java.util.ArrayList;

public final class ImageInsertAction extends LambdaBase implements Function2Callback {
    public final ArrayList<String> paths;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String path = (String) obj2;
        this.paths.add(intValue, path);
        return Unit.INSTANCE;
    }

    public ImageInsertAction(ArrayList<String> arrayList) {
        super(2);
        this.paths = arrayList;
    }
}
