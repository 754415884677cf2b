package j$.util.stream;

import java.util.function.Consumer;

/**
 * A {@code Spliterator} that slices the elements of another
 * {@code Spliterator}.
 */
final class z3 extends A3 implements j$.util.I {
    /**
     * Both constructors only forward to A3; a() uses the five-argument form when splitting.
     */
    z3(j$.util.I s, long skip, long limit) {
        super(s, skip, limit);
    }

    z3(j$.util.I s, long skip, long limit, long maxSplit, long maxSize) {
        super(s, skip, limit, maxSplit, maxSize);
    }

    @Override
    protected final j$.util.O a(j$.util.O s, long skip, long limit, long maxSplit, long maxSize) {
        // Splits keep this class and receive the same skip, limit and split bounds, so each piece
        // slices within the same range.
        return new z3((j$.util.I) s, skip, limit, maxSplit, maxSize);
    }

    @Override
    protected final Object b() {
        return new y3(0);
    }

    @Override
    public final boolean tryAdvance(Consumer con) {
        return j$.util.b.j(this, con);
    }

    @Override
    public final void forEachRemaining(Consumer con) {
       j$.util.b.c(this, con);
    }

}
