package playback;

// The renderer the app adds after the default ones, made for the same setup.
public final class ExtraRenderer implements f1.i0_2 {
    public final RendererSetup setup;

    public ExtraRenderer(RendererSetup setup) {
        this.setup = setup;
    }
}
