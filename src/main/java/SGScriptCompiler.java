import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

// A SmartGuide (.SGS) script compiler
// 
// This utility program is a pre-compiler that converts a .SGS (SmartGuide
// Script) file into a .java file that can then be compiled using the Java
// compiler.
//
//
// to run: java SGScriptCompiler input_filename output_classname output_packagename
//
// filenames should be of the form "filename.SGS"
// packagename should be of the form "package.subpackage" (ie: no quotes)


public class SGScriptCompiler
{
  /**
   * Line ending written into the generated .java file, whatever platform runs the compiler.
   */
  static final String CRLF = "\r\n";
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  // Convert a .SGS file into a .java file that can be
  // compiled using the Java compiler

  public static void compileScript( String filename, String classname, String packagename )
  {
    // Both streams start null so that the finally block closes only the ones that actually opened.
    FileInputStream input = null;
    FileOutputStream output = null;

    // Bit flags: 01 is set once the script file is open, 02 once the output file is open. These
    // octal literals equal 1 and 2.
    int stage = 0;

    try 
    {
      // Try to open the filename "as is" first, then try to open it again
      // with ".SGS" added to the end if we don't find it.

      try
      {
        // The name is tried exactly as given first. A failure here is silent because the ".SGS"
        // fallback follows.
        input = new FileInputStream( filename );
        stage |= 01;
      }

      catch (IOException e)
      {
      }

      if( (stage & 01) == 0 )
      {
        try
        {
          // Only this second failure is reported, so a missing "name" and "name.SGS" print one
          // error.
          String fn = filename + ".SGS";
          input = new FileInputStream( fn );
          stage |= 01;
        }

        catch (IOException e)
        {
          System.err.println( e );
        }
      }

      if( (stage & 01) != 0 )
      {
        try
        {
          // The output goes to the current directory and is named after the class, because a
          // public class must live in a file of the same name.
          String fn = classname + ".java";
          output = new FileOutputStream( fn );
          stage |= 02;
        }

        catch (IOException e)
        {
        }
      }

      // If either file failed to open, nothing is written.
      if( (stage & 01) != 0  &&  (stage & 02) != 0 )
      {
        System.out.println( "" );
        System.out.println( "SGScriptCompiler V0.2 - July 21, 1998" );
        System.out.println( "" );
        System.out.println( "Compiling script..." );

        // DataInputStream.readLine turns each byte into one char, and writeBytes keeps only the
        // low eight bits of each char. Script bytes therefore pass through unchanged, but
        // characters above 255 in the class or package name are cut.
        DataInputStream data = new DataInputStream( input );
        DataOutputStream out = new DataOutputStream( output );

        // First write the beginning part...

        out.writeBytes( "// SmartGuide script compiled by SGScriptCompiler V0.2" );        out.writeBytes( CRLF );
        out.writeBytes( "// " );
        out.writeBytes( new Date().toString() );                                            out.writeBytes( CRLF );
        out.writeBytes( CRLF );

        // An empty package name leaves the class in the default package.
        if( packagename.length() > 0 )
        {
          out.writeBytes( "package " );                                                     out.writeBytes( packagename );
          out.writeBytes( ";" );                                                            out.writeBytes( CRLF );
          out.writeBytes( CRLF );
        }

        out.writeBytes( "import alririo.SGCompiledScript;" );                               out.writeBytes( CRLF );
        out.writeBytes( CRLF );
        out.writeBytes( "public class " );                                                  out.writeBytes( classname );
        out.writeBytes( " extends SGCompiledScript" );                                      out.writeBytes( CRLF );
        out.writeBytes( "{" );                                                              out.writeBytes( CRLF );
        out.writeBytes( "  public " );                                                      out.writeBytes( classname );
        out.writeBytes( "()" );                                                             out.writeBytes( CRLF );
        out.writeBytes( "  {" );                                                            out.writeBytes( CRLF );
        out.writeBytes( "    super();" );                                                   out.writeBytes( CRLF );

        // Counts every script line, including skipped ".*" lines, so the progress number matches
        // the script's own line numbers.
        int count = 1;
        
        String input_line = new String();

        // Next, read lines from the .SGS file one at a time, ignoring those beginning
        // with ".*"

        while( ( (input_line = data.readLine()) != null) )
        {
          // Lines whose first non-blank characters are ".*" are script comments and produce no
          // output. Every other line becomes one buf.append call.
          if( !input_line.trim().startsWith( ".*" ) )
          {
            out.writeBytes( "    buf.append(\"" );

            // Backslashes stand for themselves in the script.
            input_line = input_line.replace( "\\", "\\\\" );

            // Watch out, we might have some quotes in the SGS script;
            // need to escape them with a backslash when writing them
            // out to the .java file.

            int qpos = input_line.indexOf( "\"" );

            // Each quote gets a backslash, and the search resumes past the inserted pair. Example:
            // say "hi" becomes say \"hi", and the next search starts at index 6, finding the
            // closing quote at 8.
            while( qpos >= 0 )
            {
              String before = input_line.substring( 0, qpos );
              String after = input_line.substring( qpos+1 );
              input_line = before + "\\\"" + after;
              qpos = input_line.indexOf( "\"", qpos+2 );
            }

            out.writeBytes( input_line );
            // The escaped \n ends the line inside the appended text, and CRLF ends the generated
            // source line.
            out.writeBytes( "\\n\");" );                                                    out.writeBytes( CRLF );
          }

          // The carriage return rewrites the progress count in place on one console line.
          System.out.print( "\r" );
          System.out.print( "  Line: " );
          System.out.print( count++ );
        }

        // Write the end of the .java file

        out.writeBytes( "  }" );                                                          out.writeBytes( CRLF );
        out.writeBytes( "}" );                                                            out.writeBytes( CRLF );

        // The finally block closes this stream again. A second close of a FileOutputStream has no
        // effect.
        output.close();

        System.out.println( "" );

        System.out.println( "" );
        System.out.println( "-- done --" );
        System.out.println( "" );

        System.out.println( "Your SmartGuide script has been converted and stored in the file:" );
        System.out.println( "" );
        System.out.println( "  \"" + classname + ".java\"" );
        System.out.println( "" );
        System.out.println( "This file must be compiled with a Java compiler before it can be read by" );
        System.out.println( "the SmartGuide Driver." );
      }
    }

    catch( IOException e )
    {
      // A read or write error stops the conversion, and the partly written .java file stays on
      // disk.
      System.err.println( e );
    }

    finally
    {
      try
      {
        if( input != null )
          input.close();
        if( output != null )
          output.close();
      }

      catch( IOException e )
      {
      }
    }
  }


  public static void main( String[] args )
  {
    // With no arguments, or a help flag as the first argument, only the usage text is printed.
    if( args.length < 1  ||
        args[0].equals( "-h" )  ||  args[0].equals( "-help" )  ||
        args[0].equals( "/h" )  ||  args[0].equals( "/help" )  ||
        args[0].equals( "/?" )  ||  args[0].equals( "-?" )     ||  args[0].equals( "?" ) )
    {
      System.out.println( "" );
      System.out.println( "SmartGuide Script Compiler" );
      System.out.println( "" );
      System.out.println( "  To convert your .SGS file to a .java file, enter:" );
      System.out.println( "" );
      System.out.println( "      java SGScriptCompiler filename classname [packagename]" );
      System.out.println( "" );
      System.out.println( "  where filename is the name of your .SGS file, classname" );
      System.out.println( "  is the name of the Java class you're creating, and" );
      System.out.println( "  packagename is the name of the package that will contain" );
      System.out.println( "  your new Java class.  packagename is optional." );
    }

    else
    {
      // The class name is required. Without it no file is opened.
      if( args.length < 2 )
      {
        System.err.println( "Error: you must enter two filenames." );
        System.err.println( "Type \"java SGScriptCompiler ?\" for more information." );
      }

      else
      {
        // Without a third argument the package name stays empty and no package statement is
        // written.
        String packagename = new String();

        if( args.length > 2 )
        {
          packagename = args[2];
        }
    
        compileScript( args[0], args[1], packagename );
      }
    }
  }
}
