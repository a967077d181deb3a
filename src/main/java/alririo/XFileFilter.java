/*
 * File filter for a Swing file chooser that matches names against a star pattern. The constructor
 * splits the pattern at each star into a leading start, ordered middle parts and a trailing end,
 * and accept looks for them in that order along the name. A pattern without a star must equal the
 * name exactly. The mask limits matches to files or directories, and with ALL every directory
 * passes whatever the pattern. Both pattern and name are lowercased unless case-sensitive.
 */
package alririo;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

public class XFileFilter extends FileFilter 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";
  public static final int ALL       = 0;
  public static final int FILES_ONLY      = 1;
  public static final int DIRECTORIES_ONLY    = 2;

  Vector parts = new Vector();
  String start = "";
  String end = "";
  String description;
  boolean exact = false;
  boolean caseSensitive = false;
  int mask = 0;

  public XFileFilter(String filter)
  {
    this(filter, false, 0);
  }

  public XFileFilter(String filter, boolean caseSensitive)
  {
    this(filter, caseSensitive, 0);
  }

  /**
   * Examples: *.txt gives empty start, no parts and end '.txt'. a*b*c gives start 'a', parts ['b']
   * and end 'c'. readme gives start 'readme' with exact set. The description is the pattern after
   * any lowercasing.
   */
  public XFileFilter(String filter, boolean caseSensitive, int mask)
  {
    this.caseSensitive = caseSensitive;
    this.mask = mask;
    int index;
    int innerStars = 0;

    if (! caseSensitive) filter = filter.toLowerCase();
    description = filter;
    while (filter.length() > 0)
    {
      index = filter.indexOf("*");

      if (index >= 0)
      {
        if (index > 0)
        {
          if (innerStars == 0)
            start = filter.substring(0, index);
          else
            parts.addElement(filter.substring(0, index));
        }
        filter = filter.substring(index + 1);
        innerStars++;
      }
      else
      {
        if (filter.length() > 0)
        {
          if (innerStars == 0)
          {
            start = filter;
            exact = true;
          }
          else
            end = filter;
        }
        filter = "";
      }
    }
  }
 
  public boolean accept(File f)
  {
    boolean bAccepted = true;
    String filteredFileName = f.getName();

    if (! caseSensitive) filteredFileName = filteredFileName.toLowerCase();

    int nPos = 0;
    
    // The mask is checked before the name. ALL accepts any directory at once, and FILES_ONLY or
    // DIRECTORIES_ONLY reject the other kind.
    if (mask == ALL)
    {
      if (f.isDirectory())
        return true;
    }
    else
    {
      if (mask == FILES_ONLY)
      {
        if (! f.isFile())
          return false;
      }
      else
      {
        if (mask == DIRECTORIES_ONLY)
        {
          if (! f.isDirectory())
            return false;
        }
      }
     }

    if (exact)
      return filteredFileName.equals(start);

    // nPos marks where matched text ends, so each later part must be found at or after it.
    if (start.length() > 0)
    {
      bAccepted = filteredFileName.startsWith(start);
      nPos = start.length();
    }

    if (bAccepted)
    {
      Enumeration e = parts.elements();
      String theString;
      while (bAccepted && e.hasMoreElements())
      {
        theString = (String) e.nextElement();
        // A last middle part ending in a dot, with no end text, also passes when the name ends
        // with that part minus its dot, provided the ending lies at or after nPos.
        if (theString.endsWith(".") && !e.hasMoreElements() && end.length() == 0) 
        {
          int nIndBest = filteredFileName.indexOf(theString, nPos);
          bAccepted = nIndBest >= 0;
          nPos = nIndBest + theString.length();
          // If pattern has form .xxx ending with . then match .xxx and xxx.
          String newStr = theString.substring(0, theString.length()-1);
          if (newStr.length() > 0 && filteredFileName.endsWith(newStr) 
              && nPos <= filteredFileName.length() - newStr.length())
            bAccepted = true;
        } 
        else 
        {
          int nInd = filteredFileName.indexOf(theString, nPos);
          bAccepted = nInd >= 0;
          nPos = nInd + theString.length();
        }
      }

      if (bAccepted && end.length() > 0)
      {
        // An end of '.' means no dot may follow nPos, so the pattern *. accepts only names without
        // a dot. Any other end must be a suffix that does not overlap matched text, so a*a rejects
        // 'a'.
        if (end.equals("."))
          bAccepted = filteredFileName.indexOf(end, nPos) == -1;
        else
          bAccepted = filteredFileName.endsWith(end)
                       && (nPos <= filteredFileName.length() - end.length());
      }
    }
    return bAccepted;
  }

  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String s)
  {
    description = s;
  }

  public void setMask(int i)
  {
    mask = i;
  }

}
