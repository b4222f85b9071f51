package app.listeners;

/**
 * Every callback is deliberately empty, so picker events are discarded.
 */
public final class NoOpColorPickerCallback extends O0.c_2 {
    @Override
    public void h() {
    }
    @Override
    public void j() {
    }
    @Override
    public void o() {
    }
    @Override
    public void a() {
    }
    @Override
    public void b(O0.j_2 swatch) {
    }
}
