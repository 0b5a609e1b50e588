/*
 * Dispatches one callback argument by a type code. Code 0 casts the stored object and the argument
 * and passes them, with the stored int and long, to the static U call. Any other code treats the
 * argument as Refreshable and refreshes it.
 */
package app.core;

public final class CallbackAdapter implements com.applovin.exoplayer2.l.p.a, Functions.Consumer2 {

    public final int type;
    public final Object arg1;
    public final int intArg;
    public final long longArg;

    /**
     * The parameter order (object, int, type, long) differs from the field order, so callers must
     * pass the type third.
     */
    public CallbackAdapter(Object obj, int intArg, int type, long longArg) {
        this.type = type;
        this.arg1 = obj;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public final void invoke(Object obj) {

        switch (type) {
            case 0: {
                com.applovin.exoplayer2.a.b.a target = (com.applovin.exoplayer2.a.b.a) arg1;
                com.applovin.exoplayer2.a.b value = (com.applovin.exoplayer2.a.b) obj;
                com.applovin.exoplayer2.a.a.U(target, intArg, longArg, value);
                break;
            }

            default:
                ((Refreshable) obj).refresh();
                break;
        }

    }
}
