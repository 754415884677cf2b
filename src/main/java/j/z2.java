package j$.util.stream;

import java.util.concurrent.CountedCompleter;
import java.util.function.IntFunction;

// Task for slicing a pipeline in parallel
final class z2 extends d {
    // array generator
    private final IntFunction k;
    // slice operation
    private final c j;
    // number of elements to skip
    private final long l;
    // maximum number of elements, negative if unlimited
    private final long m;

    // whether this task's result is complete
    private volatile boolean o;
    // number of elements in this task's result
    private long n;

    z2(c op,
                        c helper,
                        j$.util.O spliterator,
                        IntFunction generator,
                        long offset, long size) {
        super(helper, spliterator);
        this.j = op;
        this.k = generator;
        this.l = offset;
        this.m = size;
    }

    z2(z2 parent, j$.util.O spliterator) {
        super(parent, spliterator);
        this.j = parent.j;
        this.k = parent.k;
        this.l = parent.l;
        this.m = parent.m;
    }

    @Override
    protected final b1 j() {
        return x0.k0(j.Q0());
    }

    @Override
    protected final f e(j$.util.O spliterator) {
        return new z2(this, spliterator);
    }

    @Override
    protected final void h() {
        // On cancellation a completed task's result is replaced by an empty node
        i = true;
        if (o)
            f(j());
    }

    @Override
    protected final Object a() {
        G0 result;
        if (d() == null) {
            // Root task: the size is only known up front for sized pipelines
            long sizeEstimate = e3.SIZED.r(j.j_2) ? j.l0(b) : -1L;

            B0 nb = j.E0(sizeEstimate, k);
            p2 opSink = j.X0(a.t0(), nb);
            a.h0(b, a.K0(opSink));
            result = nb.build_2();
        } else {
            B0 nb = j.E0(-1L, k);
            // Only when l is zero is the slice operation's sink wrapped around the leaf builder;
            // otherwise nb is filled through a.J0.
            if (l == 0L) {
                p2 opSink = j.X0(a.t0(), nb);
                a.h0(b, a.K0(opSink));
            } else
                a.J0(b, nb);

            result = nb.build_2();
            // n is set before the volatile o, so a task that reads o as true also sees this leaf's
            // count in k().
            n = result.count();
            o = true;
            // Release the spliterator
            b = null;
        }
        return result;
    }

    /**
     * Counts completed elements in encounter order and skips the right child once the left already
     * reaches upTo. With upTo 10: left 12 returns 12; left 4, right 7 returns 11.
     */
    private long k(long upTo) {
        if (o)
            return n;
        else {
            z2 leftChild = (z2) d;
            z2 rightChild = (z2) e;
            if (leftChild != null && rightChild != null) {
                long leftCount = leftChild.k(upTo);
                return (leftCount < upTo) ? leftCount + rightChild.k(upTo) : leftCount;
            } else
                return n;
        }
    }

    @Override
    public final void onCompletion(CountedCompleter caller) {
        if (d != null) {
            // A parent's count is the sum of its two children's counts.
            n = ((z2) d).n + ((z2) e).n;

            G0 result;
            if (i) {
                // Cancelled tasks contribute nothing
                n = 0;
                result = j();
            } else {
                // An empty left child is dropped and the right result reused as is, which avoids
                // concatenating with an empty node.
                result = (n == 0) ? j()
                                : ((((z2) d).n == 0) ? (G0) ((z2) e).c()
                                        : x0.f0(j.Q0(),
                                                (G0) ((z2) d).c(),
                                                (G0) ((z2) e).c()));
            }

            if (d() == null) {
                long offset = l;
                // Only the root trims. With l 3, m 5 and 20 elements, size is min(20, 8) = 8,
                // keeping elements 3 to 7; with no limit, size is n.
                long size = (m >= 0) ? Math.min(result.count(), offset + m) : n;
                result = result.i(offset, size, k);
            }

            f(result);
            // o is set after f(result), so a reader that sees o as true also sees the stored
            // result.
            o = true;
        }

        // In the case of short-circuiting, once the counted elements cover skip + limit,
        // cancel the remaining tasks
        if ((m >= 0) && d() != null) {
            long size = l + m;
            long count = o
                         ? n
                         : k(size);

            if (count < size) {
                // Traverse up through the parents, adding the counts of left siblings
                f node = this;
                f parent = d();

                while (parent != null) {
                    // Only left siblings come before this node in encounter order, so only their
                    // counts are added.
                    if (node == parent.e) {
                        z2 child = (z2) parent.d;
                        if (child != null) {
                            count += child.k(size);
                            if (count >= size) {
                                break;
                            }
                        }
                    }

                    node = parent;
                    parent = (z2) parent.d();
                }
            }

            if (count >= size) {
                i();
            }
        }

        super.onCompletion(caller);
    }

}
