/*
 * Runs the richtext suite through the JUnit text runner, expects exactly one failure with the
 * lost-richtext message and no errors, then compares the written workbook's first sheet with the
 * source sheet. Deleting the output first means reading it fails unless the suite wrote it anew.
 */
package de.jallarex.poi.richtextbug;

import java.io.File;
import java.io.FileInputStream;

import junit.framework.TestCase;
import junit.framework.TestFailure;
import junit.framework.TestResult;
import junit.textui.TestRunner;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Runs the suite as main hands it on and checks the written workbook.
 */
public class RichtextNotPreservedMainTest
		extends TestCase {

	public void testSuiteWritesWorkbookAndFailsOnPurpose()
			throws Exception {
		final File written = new File( "xls/WrittenRichtextFormatted.xls" );
		// Its boolean result is ignored, so a missing file is fine.
		written.delete();

		final TestResult result = TestRunner.run( RichtextNotPreservedTest.suite() );

		assertEquals( 0, result.errorCount() );
		assertEquals( 1, result.failureCount() );
		final TestFailure failure = ( TestFailure ) result.failures().nextElement();
		assertTrue( failure.exceptionMessage().startsWith( "Excel file lost all richtext." ) );

		final HSSFSheet in = new HSSFWorkbook( new FileInputStream( "xls/RichtextFormatted.xls" ) ).getSheetAt( 0 );
		final HSSFSheet out = new HSSFWorkbook( new FileInputStream( written ) ).getSheetAt( 0 );
		// Needs at least two rows, so the loop compares more than one.
		assertTrue( in.getLastRowNum() > 0 );
		assertEquals( in.getLastRowNum(), out.getLastRowNum() );
		// Inclusive bound, because getLastRowNum is a zero-based index.
		for ( int i = 0; i <= in.getLastRowNum(); i++ ) {
			assertEquals( in.getRow( i ).getCell( 0 ).getStringCellValue(), out.getRow( i ).getCell( 0 ).getStringCellValue() );
		}
	}

}
