package de.jallarex.poi.richtextbug;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * This TestCase tries to reproduce the bug of richtext formatting being lost when an .xls workbook is read and written again.
 */
public class RichtextNotPreservedTest
		extends TestCase {

	HSSFWorkbook workbook = null;

	public RichtextNotPreservedTest() {}

	/**
	 * JUnit 3 invokes the test method whose name is passed here.
	 */
	public RichtextNotPreservedTest( final String name ) {
		super( name );
	}

	public static void main( final String[] args ) {
		TestRunner.run( suite() );
	}

	public void testRichtextPreservation()
			throws Exception {
		// read in a workbook in .xls format
		final InputStream in = new FileInputStream( "xls/RichtextFormatted.xls" );
		// Both paths resolve against the working directory, so the run must start from the folder
		// that contains xls.
		workbook = new HSSFWorkbook( in );

		// write out the workbook in .xls format
		try ( final FileOutputStream out = new FileOutputStream( "xls/WrittenRichtextFormatted.xls" ) ) {
			workbook.write( out );
		}

		// now open the written workbook in Excel and watch all richtext formatting information being gone

		// as I said: I do not know how to make a proper Testcase out of this. :-)
		Assert.fail( "Excel file lost all richtext. But I do not know how to make a proper Testcase out of this. :-)" );
	}

	public static Test suite() {
		final TestSuite suite = new TestSuite();
		// Must match the test method name exactly, because JUnit 3 runs the method named by the
		// TestCase.
		suite.addTest( new RichtextNotPreservedTest( "testRichtextPreservation" ) );
		return suite;
	}

}
