package app.core;

public final class ConfigHolder {
   /**
    * This single instance is shared by every caller, so its dictionary is the same object for all
    * of them.
    */
   public static final ConfigHolder DEFAULT = new ConfigHolder(new PdfDictionary());
   public final PdfDictionary config;

   public ConfigHolder(PdfDictionary config) {
      this.config = config;
   }

   public final PdfDictionary getConfig() {
      return this.config;
   }
}
