package kotlin.jvm.internal;

/** kotlin.jvm.internal Lambda, as post-compiler-form lambda classes extend it: m_2(arity). */
public abstract class m_2 extends Lambda<Object> {
    protected m_2(int arity) {
        super(arity);
    }
}
