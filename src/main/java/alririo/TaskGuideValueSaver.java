package alririo;

/** 
 * The TaskGuideValueSaver is an interface that allows
 * users to provide save/restore capabilities from alternate
 * data sources.
 */
public interface TaskGuideValueSaver 
{

  /**
   * Initializes the saver with the SmartGuide window.
   */
  public void init( SmartGuideWindow sgw ); 

  /**
   * Reads the saved values.
   */
  public void readValues();

  /**
   * Writes the current values.
   */
  public void writeValues();

  /**
   * Called to determine if saved values exist
   */
  public boolean savedValuesExist();

}
