package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One stage of the image pipeline, holding what it is built from: the stages it reads and their
 * settings, in constructor order. Running the stages is not rebuilt here.
 */
public abstract class Pipeline {
    public final List<Object> inputs;

    protected Pipeline(Object... inputs) {
        this.inputs = Arrays.asList(inputs);
    }
}
