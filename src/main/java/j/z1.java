package j$.util.stream;

import java.util.function.BinaryOperator;
import java.util.function.LongConsumer;
import java.util.function.ObjLongConsumer;
import java.util.function.Supplier;

// Sink for collect ops on long elements: accumulates into a container from the supplier
final class z1 extends T1 implements S1, o2 {
    // supplier of the result container
    final Supplier b;
    // accumulator of elements into the container
    final ObjLongConsumer c;
    // combiner of two containers
    final BinaryOperator d;

    z1(Supplier supplier,
                   ObjLongConsumer accumulator,
                   BinaryOperator combiner) {
        this.b = supplier;
        this.c = accumulator;
        this.d = combiner;
    }

    @Override
    public final void k(Long value) {
        x0.F(this, value);
    }

    @Override
    public final void c(long size) {
        // The container is created here, so c(long) must run before any accept(long) for this
        // sink.
        a_2 = b.get();
    }

    @Override
    public final void accept(int value) {
        x0.H();
        // If x0.H() returns, throw null still ends the call with a NullPointerException.
        throw null;
    }

    @Override
    public final void accept(long value) {
        c.accept(a_2, value);
    }

    public final LongConsumer andThen(LongConsumer after) {
        return j$.time.a.e(this, after);
    }

    @Override
    public final void end() {
    }

    @Override
    public final boolean e() {
        // Never asks upstream to stop, so every element is accumulated.
        return false;
    }

    @Override
    public final void h(S1 other) {
        z1 that = (z1) other;
        // This sink's container is the combiner's first argument and the other's the second; a
        // non-commutative combiner depends on that order.
        a_2 = d.apply(a_2, that.a_2);
    }

    @Override
    public final void accept(Object value) {
        x0.G(this, value);
    }

    @Override
    public final void accept(double value) {
        x0.A();
        throw null;
    }
}
