package j$.util.stream;

import java.util.function.DoubleFunction;

// Sink for flatMapToDouble: each incoming element is mapped to a DoubleStream
// whose elements are pushed downstream
final class z extends i2 {
    // owning operation, holds the mapping function
    final w d;
    // consumer forwarding mapped elements downstream
    t c;
    // set once cancellation has been queried
    boolean b;

    /**
     * c wraps the downstream sink, so every element of a mapped stream goes straight downstream
     * without buffering.
     */
    z(w owner, p2 opSink) {
        super(opSink);
        d = owner;
        c = new t(a_2);
    }

    @Override
    public final void c(long size) {
        // We don't know ahead of time what size to pass downstream because we don't know how big the
        // streams are
        a_2.c(-1);
    }

    /**
     * Once e() has been called, b stays true for this sink's lifetime, and every later mapped
     * stream is traversed element by element.
     */
    @Override
    public final boolean e() {
        // Propagate cancellation requests on demand
        b = true;
        return a_2.e();
    }

    @Override
    public final void accept(double t) {
        // Obtain a mapped stream
        DoubleStream result = (DoubleStream) ((DoubleFunction) d.t).apply(t);

        // Close the supplied stream after its elements have been traversed
        if (result != null) {
            // Any failure during traversal still closes the mapped stream; a failure from close is
            // added as suppressed, so the original error is the one rethrown.
            try {
                if (!b) {
                    result.sequential_3().forEach(c);
                } else {
                    // if cancellation is requested, fall back to spliterator traversal and check
                    // for cancellation before each element
                    j$.util.C s = result.sequential_3().spliterator_2();

                    // Checks a_2.e() before each element, so traversal can stop partway through
                    // one mapped stream as well as between streams.
                    do {
                    } while (!a_2.e() && s.tryAdvance(c));
                }
            } catch (Throwable e) {
                try {
                    result.close();
                } catch (Throwable closeFailure) {
                    e.addSuppressed(closeFailure);
                }
                throw e;
            }
            // Also closed after normal traversal; a null mapped stream is skipped and contributes
            // no elements.
            result.close();
        }
    }
}
