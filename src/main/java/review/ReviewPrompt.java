package review;

/** The review prompt ClickHandler's default kind wraps a click listener for (see ReviewPromptBase). */
public abstract class ReviewPrompt extends ReviewPromptBase {
}
