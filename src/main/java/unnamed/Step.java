package unnamed;

/** The root link of a registration chain. */
public class Step extends ChainBuilder {
    public Step(int number) {
        super(number);
    }
}
