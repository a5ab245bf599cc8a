package results;

/** What a provider gives once it is provided. */
public interface ProviderResult {
}
