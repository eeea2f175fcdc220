package unnamed;

/** The decode stage's further options. */
public interface PipelineOptions {
}
