/*
 * Declares an integer option keyed by an id string, plus a default getter that reads it back.
 */
package app;

public interface InputFormatOption extends ReadableOptions {
   ConfigOption INPUT_FORMAT = createInputFormatOption();

   static ConfigOption createInputFormatOption() {
      return new ConfigOption((Object)null, Integer.TYPE, "camerax.core.imageInput.inputFormat");
   }

   default int getInputFormat() {
      return (Integer)this.retrieveOption(INPUT_FORMAT);
   }
}
