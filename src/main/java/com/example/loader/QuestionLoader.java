/*
 * Builds the shared exam question list, QuestionTypes.sectionList, from a local database for ten
 * question type codes: A1, A3, B, C, G, J, N, T, X and Z. An input string of "|"-separated
 * "type&code" segments is parsed into table, which maps each decoded type to its question codes.
 * Each type is then loaded in that fixed order: loadByType picks a per-type loader, which queries
 * the type's table joined with Main, turns every row into a QuestionRecord and appends it to
 * sectionList. When a full load finishes, a message is sent to the caller's Handler. Work runs on
 * the calling thread through loadSync, or is queued with start on a five-thread executor; either
 * way dataString, handler, context and table must be set before the loaders read them.
 */
package com.example.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.db.EncryptedDb;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * There is one shared instance, so every load writes the same fields (table, currentQuestion,
 * mainRows) and the same static sectionList; a load started while another is running works on that
 * same state.
 */
public final class QuestionLoader {
   /**
    * Created lazily by getInstance and kept for the life of the process.
    */
   private static QuestionLoader instance;
   /**
    * Raw input text. loadSync and parseAndLoad split it into type/code segments, while reloadAll
    * and clearAndLoad paste it unchanged inside "Main.F5 in (...)", so in that use it must already
    * be a comma-separated list that is valid SQL.
    */
   public String dataString;
   /**
    * Receives the completion message from loadSync, parseAndLoad and reloadAll; it is null until
    * loadSync or start sets it, and those three methods dereference it.
    */
   Handler handler;
   /**
    * Passed to each new EncryptedDb; every loader opens its own instance from it.
    */
   Context context;
   /**
    * Fixed pool of five threads; start and startLoad queue work here and return at once.
    */
   private ExecutorService executor = Executors.newFixedThreadPool(5);
   /**
    * Copied into each record through setScore; no code in this class writes it, so every record
    * gets the int default 0.
    */
   private int sectionId;
   /**
    * Recreated empty with groups, history and table at the start of each parse.
    */
   private List items;
   private List groups;
   private List history;
   /**
    * Parsed input: each entry is a two-element List of [decoded type String, List of raw code
    * Strings], with at most one entry per type because parsing merges repeated types.
    */
   private List table;
   /**
    * Scratch slot reused for each record being built; after a load it points at the last record
    * appended.
    */
   private QuestionRecord currentQuestion;
   /**
    * Rows of the Main table, filled only by loadMainTable; findValue scans it and fails on null if
    * loadMainTable has not run first.
    */
   private List mainRows;
/**
 * Built once per instance with a reference back to this loader.
 */
final Handler messageHandler = new TaskResultHandler(this);
/**
 * Linear search returning the index of the first row whose element 0 equals keyCode, or -1 when no
 * row matches or the list is empty.
 */
private static int indexOfRow(String keyCode, List rows) {
      int idx = -1;
      int i = 0;
      while(true) {
         if(i < rows.size()) {
            List row = (List)rows.get(i);
            // The comparison is row element 0 equals keyCode, so a row whose element 0 is null
            // cannot be skipped safely.
            if(!row.get(0).equals(keyCode)) {
               ++i;
               continue;
            }

            // Only the first match is returned; loadSync relies on this to add every later code of
            // a type to that single row.
            idx = i;
         }

         return idx;
      }
   }
   /**
    * Lazy singleton: the first call creates the instance and every later call returns the same
    * one, with all its fields from earlier loads.
    */
   public static QuestionLoader getInstance() {
      if(QuestionLoader.instance == null) {
         QuestionLoader.instance = new QuestionLoader();
      }

      return QuestionLoader.instance;
   }

   /**
    * Returns the column's text followed by "|", or "" when the value is null or empty. For row
    * ["q","stem","A",null,"C"], index 2 gives "A|", index 3 gives "" and index 4 gives "C|".
    * Callers concatenate these, so empty option columns leave no gap.
    */
   private static String fieldText(int index, List row) {
      return row.get(index) != null && !row.get(index).toString().equals("")?(new StringBuilder(String.valueOf(row.get(index).toString()))).append("|").toString():"";
   }

   /**
    * Builds the SQL value list for one type from table. For example, row ["A1", ["12","[34]"]]
    * yields "'12', '34'". It returns "" when the type is absent or has no codes.
    */
   private String lookupValue(String qType) {
      StringBuilder resultCode = new StringBuilder();

      // Only the first row with a matching type is used; the break stops the scan. Parsing never
      // creates two rows for one type.
      for(int i = 0; i < this.table.size(); ++i) {
         List row = (List)this.table.get(i);
         if(row.get(0).toString().equals(qType)) {
            List codes = (List)row.get(1);
            for(int j = 0; j < codes.size(); ++j) {
               // A separator goes before every code except the first, so the result has no leading
               // or trailing comma.
               if(j > 0) {
                  resultCode.append(", ");
               }
               // Square brackets are removed before quoting, so "[34]" becomes the literal '34'.
               resultCode.append(sqlLiteral(codes.get(j).toString().replace("[", "").replace("]", "")));
            }
            break;
         }
      }

      return resultCode.toString();
   }

   /**
    * Standard SQL string quoting: surrounding single quotes, with each embedded quote doubled, so
    * O'Neil becomes 'O''Neil'.
    */
   private static String sqlLiteral(String value) {
      return "'" + value.replace("'", "''") + "'";
   }

   // Finds the Main.F5 value of a question; shared-stem types resolve their stem id first.
   private String findValue(String queryTable, String querykey) {
      // Stays "0" when no Main row matches or when queryTable is not one of the ten codes handled
      // below.
      String resultCode = "0";
      int i;
      // The seven single-table types (A1, X, C, J, T, N, G) use querykey directly as the Main key;
      // they go to the else branch.
      if(!queryTable.equals("A1") && !queryTable.equals("X") && !queryTable.equals("C") && !queryTable.equals("J") && !queryTable.equals("T") && !queryTable.equals("N") && !queryTable.equals("G")) {
         // A3, B and Z store sub-questions in a companion table named by appending "S", so the
         // sub-question id must first be mapped to its parent id.
         if(queryTable.equals("A3") || queryTable.equals("B") || queryTable.equals("Z")) {
            EncryptedDb db = new EncryptedDb(this.context);
            // querykey is inserted unquoted after F1=, so it must be a bare numeric literal for
            // this statement to parse.
            List rows = db.query("select * from " + queryTable + "S where F1=" + querykey);
            if(rows.size() > 0) {
               // Column 1 of the first matching sub-row replaces the key; if no sub-row exists,
               // the original key is used for the Main scan below.
               querykey = ((List)rows.get(0)).get(1).toString();
            }

            // The first Main row whose index 1 equals the type and whose index 2 equals the key
            // wins, and its index 4 is returned as a string.
            for(i = 0; i < this.mainRows.size(); ++i) {
               List row = (List)this.mainRows.get(i);
               if(row.get(1).toString().equals(queryTable) && row.get(2).toString().equals(querykey)) {
                  resultCode = row.get(4).toString();
                  break;
               }
            }
         }
      } else {
         for(i = 0; i < this.mainRows.size(); ++i) {
            List row = (List)this.mainRows.get(i);
            if(row.get(1).toString().equals(queryTable) && row.get(2).toString().equals(querykey)) {
               resultCode = row.get(4).toString();
               break;
            }
         }
      }

      return resultCode;
   }

   /**
    * Entry point for one type, with two selection modes. When keyNumber is empty, questions are
    * chosen by their codes (listQuestionCodes, a quoted list from lookupValue). Otherwise they are
    * chosen by Main.F5 values in keyNumber. A1 is built inline; the other nine codes go to their
    * own loaders, and any other code adds nothing.
    */
   private void loadByType(String qType, String keyNumber, String listQuestionCodes) {
      int i;
      if(qType.equals("A1")) {
         EncryptedDb db = new EncryptedDb(this.context);
         List rows;
         // An empty keyNumber selects by Main.F3 against the code list; any other value selects by
         // Main.F5. With an empty code list the clause becomes "in ()".
         if(keyNumber.equals("")) {
            // Column order in the SELECT fixes the indexes read below: 0 F1 code, 1 F2 stem, 2-7
            // options FA-FF, 8 F3, 9 FJX, 10 Main.F5.
            rows = db.query("SELECT A1.F1,A1.F2,A1.FA,A1.FB,A1.FC,A1.FD,A1.FE,A1.FF,A1.F3,A1.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
         } else {
            rows = db.query("SELECT A1.F1,A1.F2,A1.FA,A1.FB,A1.FC,A1.FD,A1.FE,A1.FF,A1.F3,A1.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
         }

         // Logs the number of rows fetched and the type, for each type loaded.
         Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

         for(i = 0; i < rows.size(); ++i) {
            List list = (List)rows.get(i);
            this.currentQuestion = new QuestionRecord();
            // Numbering is 1-based and restarts for every type, so the first A1 and the first B
            // record both get index 1.
            this.currentQuestion.setIndex(i + 1);
            this.currentQuestion.setScore(this.sectionId);
            this.currentQuestion.setQuestionCode(list.get(0).toString());
            this.currentQuestion.setAnalysis("普通单选");
            this.currentQuestion.setTag(qType);
            this.currentQuestion.setQuestionStem(list.get(1).toString());
            this.currentQuestion.setRemark(list.get(10).toString());
            // Options are joined in column order with empty ones skipped. FA="x", FB="y", FC-FF
            // empty gives "x|y|" before the trailing-delimiter call on the next line.
            String listCodes = fieldText(2, list);
            listCodes = String.valueOf(listCodes) + fieldText(3, list);
            listCodes = String.valueOf(listCodes) + fieldText(4, list);
            listCodes = String.valueOf(listCodes) + fieldText(5, list);
            listCodes = String.valueOf(listCodes) + fieldText(6, list);
            listCodes = String.valueOf(listCodes) + fieldText(7, list);
            listCodes = HtmlUtils.trimEndDelimiter(listCodes, "|");
            this.currentQuestion.setAnswerKey(listCodes);
            this.currentQuestion.setExplanation(list.get(8).toString());
            // FJX may be null and is then left unset; the other columns are converted with
            // toString without a null check.
            if(list.get(9) != null) {
               this.currentQuestion.setChapter(list.get(9).toString());
            }

            // Only the first record of each type is enabled and carries a source value; every
            // later record of the same type is disabled with no source.
            if(i == 0) {
               this.currentQuestion.setEnabled(Boolean.valueOf(true));
               // Source is the 1-based type position; in key mode B gets typeIndex 2, so its
               // source is "3".
               this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
            } else {
               this.currentQuestion.setEnabled(Boolean.valueOf(false));
            }

            // Appends to the static list; nothing here clears it, so callers reset sectionList
            // before a full load.
            QuestionTypes.sectionList.add(this.currentQuestion);
         }
      } else if(qType.equals("A3")) {
         this.loadMatchQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("B")) {
         this.loadPairQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("X")) {
         this.loadMultiChoice(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("Z")) {
         this.loadCaseQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("C")) {
         this.loadQaQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("J")) {
         this.loadJudgeQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("T")) {
         this.loadFillQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("N")) {
         this.loadTermQuestions(qType, keyNumber, listQuestionCodes);
      } else if(qType.equals("G")) {
         this.loadCorrectionQuestions(qType, keyNumber, listQuestionCodes);
      }

   }

   /**
    * N loader: every record gets the same fixed analysis label; the stem comes from column F2.
    */
   private void loadTermQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // Five columns: 0 F1, 1 F2, 2 F3, 3 FJX, 4 Main.F5.
         rows = db.query("SELECT N.F1,N.F2,N.F3,N.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT N.F1,N.F2,N.F3,N.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("名词解释");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         // The single F3 column fills option set, answer key and explanation alike.
         this.currentQuestion.setOptionSet(list.get(2).toString());
         this.currentQuestion.setAnswerKey(list.get(2).toString());
         this.currentQuestion.setRemark(list.get(4).toString());
         this.currentQuestion.setExplanation(list.get(2).toString());
         if(list.get(3) != null) {
            this.currentQuestion.setChapter(list.get(3).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * G loader; it uses the same five-column layout and field mapping as the N loader and differs
    * only in table name and analysis label.
    */
   private void loadCorrectionQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         rows = db.query("SELECT G.F1,G.F2,G.F3,G.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT G.F1,G.F2,G.F3,G.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("改错题");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setOptionSet(list.get(2).toString());
         this.currentQuestion.setAnswerKey(list.get(2).toString());
         this.currentQuestion.setRemark(list.get(4).toString());
         this.currentQuestion.setExplanation(list.get(2).toString());
         if(list.get(3) != null) {
            this.currentQuestion.setChapter(list.get(3).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * T loader; it has the same five-column layout and mapping as the N and G loaders.
    */
   private void loadFillQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         rows = db.query("SELECT T.F1,T.F2,T.F3,T.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT T.F1,T.F2,T.F3,T.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("填空题");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setOptionSet(list.get(2).toString());
         this.currentQuestion.setAnswerKey(list.get(2).toString());
         this.currentQuestion.setRemark(list.get(4).toString());
         this.currentQuestion.setExplanation(list.get(2).toString());
         if(list.get(3) != null) {
            this.currentQuestion.setChapter(list.get(3).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * J loader: only two option columns (FA, FB) form the answer key, and the remaining indexes
    * shift accordingly.
    */
   private void loadJudgeQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // Indexes used below: 0 F1, 1 F2, 2-3 FA/FB, 4 F3 explanation, 5 FJX chapter, 6 Main.F5
         // remark.
         rows = db.query("SELECT J.F1,J.F2,J.FA,J.FB,J.F3,J.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT J.F1,J.F2,J.FA,J.FB,J.F3,J.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("判断题");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setRemark(list.get(6).toString());
         // With FA="a" and FB empty, the key is built as "a|" before trimming.
         String tempCodes = fieldText(2, list);
         tempCodes = String.valueOf(tempCodes) + fieldText(3, list);
         tempCodes = HtmlUtils.trimEndDelimiter(tempCodes, "|");
         this.currentQuestion.setAnswerKey(tempCodes);
         this.currentQuestion.setExplanation(list.get(4).toString());
         if(list.get(5) != null) {
            this.currentQuestion.setChapter(list.get(5).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * C loader; it has the same five-column layout and F3 reuse as the N, G and T loaders.
    */
   private void loadQaQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         rows = db.query("SELECT C.F1,C.F2,C.F3,C.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT C.F1,C.F2,C.F3,C.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("问答题");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setOptionSet(list.get(2).toString());
         this.currentQuestion.setAnswerKey(list.get(2).toString());
         this.currentQuestion.setRemark(list.get(4).toString());
         this.currentQuestion.setExplanation(list.get(2).toString());
         if(list.get(3) != null) {
            this.currentQuestion.setChapter(list.get(3).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * Z loader: each row is a sub-question from ZS joined to its parent Z, and the record's code
    * and stem come from the sub-row, not the parent.
    */
   private void loadCaseQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // The left join keeps sub-questions whose parent has no Main row of type Z. Ordering by
         // parent F1, then sub F4, keeps each case's sub-questions together and in sequence.
         rows = db.query("select ZS.F1,ZS.F3,ZS.FA,ZS.FB,ZS.FC,ZS.FD,ZS.FE,ZS.FF,ZS.F5,Z.FJX,Main.F5 as zzjj,Z.F2,ZS.FG,ZS.FH,ZS.FI,ZS.FJ,ZS.FK,ZS.FL,ZS.FM,ZS.FN,ZS.FO from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 left join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where " + qType + "S.F1 in (" + listQuestionCodes + ") order by " + qType + ".F1," + qType + "S.F4 ");
      } else {
         rows = db.query("select ZS.F1,ZS.F3,ZS.FA,ZS.FB,ZS.FC,ZS.FD,ZS.FE,ZS.FF,ZS.F5,Z.FJX,Main.F5 as zzjj,Z.F2,ZS.FG,ZS.FH,ZS.FI,ZS.FJ,ZS.FK,ZS.FL,ZS.FM,ZS.FN,ZS.FO from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 left join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") order by " + qType + ".F1," + qType + "S.F4 ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("案例分析");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         // Index 11 is the parent's Z.F2, so every sub-question of one case carries the same value
         // here.
         this.currentQuestion.setDifficulty(list.get(11).toString());
         this.currentQuestion.setRemark(list.get(10).toString());
         String listCodes = fieldText(2, list);
         listCodes = String.valueOf(listCodes) + fieldText(3, list);
         listCodes = String.valueOf(listCodes) + fieldText(4, list);
         listCodes = String.valueOf(listCodes) + fieldText(5, list);
         listCodes = String.valueOf(listCodes) + fieldText(6, list);
         listCodes = String.valueOf(listCodes) + fieldText(7, list);
         // After FA-FF at indexes 2-7, indexes 12-20 add FG-FO, allowing up to fifteen options in
         // one key.
         listCodes = String.valueOf(listCodes) + fieldText(12, list);
         listCodes = String.valueOf(listCodes) + fieldText(13, list);
         listCodes = String.valueOf(listCodes) + fieldText(14, list);
         listCodes = String.valueOf(listCodes) + fieldText(15, list);
         listCodes = String.valueOf(listCodes) + fieldText(16, list);
         listCodes = String.valueOf(listCodes) + fieldText(17, list);
         listCodes = String.valueOf(listCodes) + fieldText(18, list);
         listCodes = String.valueOf(listCodes) + fieldText(19, list);
         listCodes = String.valueOf(listCodes) + fieldText(20, list);
         listCodes = HtmlUtils.trimEndDelimiter(listCodes, "|");
         this.currentQuestion.setAnswerKey(listCodes);
         // The sub-row's F5 text is split into one "|"-separated entry per character, as in the X
         // loader.
         this.currentQuestion.setExplanation(joinChars(list.get(8).toString()));
         if(list.get(9) != null) {
            this.currentQuestion.setChapter(list.get(9).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * X loader: same column layout as A1, but the explanation is split per character.
    */
   private void loadMultiChoice(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // Selects F1, F2, six options, F3, FJX and Main.F5 at indexes 0-10.
         rows = db.query("SELECT X.F1,X.F2,X.FA,X.FB,X.FC,X.FD,X.FE,X.FF,X.F3,X.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT X.F1,X.F2,X.FA,X.FB,X.FC,X.FD,X.FE,X.FF,X.F3,X.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("多项选择");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         String listCodes = fieldText(2, list);
         listCodes = String.valueOf(listCodes) + fieldText(3, list);
         listCodes = String.valueOf(listCodes) + fieldText(4, list);
         listCodes = String.valueOf(listCodes) + fieldText(5, list);
         listCodes = String.valueOf(listCodes) + fieldText(6, list);
         listCodes = String.valueOf(listCodes) + fieldText(7, list);
         listCodes = HtmlUtils.trimEndDelimiter(listCodes, "|");
         this.currentQuestion.setAnswerKey(listCodes);
         this.currentQuestion.setRemark(list.get(10).toString());
         // F3 becomes one entry per character, so "ACD" is turned into "A|C|D" form.
         this.currentQuestion.setExplanation(joinChars(list.get(8).toString()));
         if(list.get(9) != null) {
            this.currentQuestion.setChapter(list.get(9).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   // Puts a "|" between every character of the text.
   private static String joinChars(String text) {
      String resultStr = "";

      // Builds the text plus a trailing "|" per character: "AB" becomes "A|B|" before the final
      // trim call; an empty text skips the loop.
      for(int l = 0; l < text.length(); ++l) {
         resultStr = String.valueOf(resultStr) + text.substring(l, l + 1) + "|";
      }

      resultStr = HtmlUtils.trimEndDelimiter(resultStr, "|");
      return resultStr;
   }

   /**
    * B loader: rows come from BS joined to B. The options FA-FF are read from the parent B, so
    * every sub-question in a group shares them, while each code, stem and F5 explanation come from
    * the sub-row.
    */
   private void loadPairQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // Unlike the A3 and Z queries, Main is joined with an inner join here, so B groups
         // without a Main row of type B produce no records.
         rows = db.query("select BS.F1,BS.F3,B.FA,B.FB,B.FC,B.FD,B.FE,B.FF,BS.F5,B.FJX,Main.F5 as zzjj from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 inner join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where " + qType + "S.F1 in (" + listQuestionCodes + ") order by " + qType + ".F1," + qType + "S.F4 ");
      } else {
         rows = db.query("select BS.F1,BS.F3,B.FA,B.FB,B.FC,B.FD,B.FE,B.FF,BS.F5,B.FJX,Main.F5 as zzjj from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 inner join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") order by " + qType + ".F1," + qType + "S.F4 ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("配伍单选");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setRemark(list.get(10).toString());
         String records = fieldText(2, list);
         records = String.valueOf(records) + fieldText(3, list);
         records = String.valueOf(records) + fieldText(4, list);
         records = String.valueOf(records) + fieldText(5, list);
         records = String.valueOf(records) + fieldText(6, list);
         records = String.valueOf(records) + fieldText(7, list);
         records = HtmlUtils.trimEndDelimiter(records, "|");
         this.currentQuestion.setAnswerKey(records);
         this.currentQuestion.setExplanation(list.get(8).toString());
         if(list.get(9) != null) {
            this.currentQuestion.setChapter(list.get(9).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   /**
    * Loads the whole Main table, ordered by F2, into mainRows; it must run before findValue, which
    * only reads the cached rows.
    */
   private void loadMainTable() {
      EncryptedDb db = new EncryptedDb(this.context);
      this.mainRows = db.queryWithKey("select * from Main order by F2");
   }

   /**
    * A3 loader: sub-questions from A3S with their own six options FA-FF, grouped by parent and
    * ordered by F4, as in the Z query.
    */
   private void loadMatchQuestions(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         // The left join keeps sub-rows without a Main entry. In code mode the filter is on
         // A3S.F1, the sub-question ids, not on Main.F3.
         rows = db.query("select A3S.F1,A3S.F3,A3S.FA,A3S.FB,A3S.FC,A3S.FD,A3S.FE,A3S.FF,A3S.F5,A3.FJX,Main.F5 as zzjj,A3.F2 from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 left join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where " + qType + "S.F1 in (" + listQuestionCodes + ") order by " + qType + ".F1," + qType + "S.F4 ");
      } else {
         rows = db.query("select A3S.F1,A3S.F3,A3S.FA,A3S.FB,A3S.FC,A3S.FD,A3S.FE,A3S.FF,A3S.F5,A3.FJX,Main.F5 as zzjj,A3.F2 from " + qType + " inner join " + qType + "S on " + qType + ".F1 = " + qType + "S.F2 left join Main ON " + qType + ".F1 = Main.F3  and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") order by " + qType + ".F1," + qType + "S.F4 ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("共用题干单选");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         // Index 11 is the parent's A3.F2, shared by all sub-questions of one stem.
         this.currentQuestion.setDifficulty(list.get(11).toString());
         this.currentQuestion.setRemark(list.get(10).toString());
         String listCodes = fieldText(2, list);
         listCodes = String.valueOf(listCodes) + fieldText(3, list);
         listCodes = String.valueOf(listCodes) + fieldText(4, list);
         listCodes = String.valueOf(listCodes) + fieldText(5, list);
         listCodes = String.valueOf(listCodes) + fieldText(6, list);
         listCodes = String.valueOf(listCodes) + fieldText(7, list);
         listCodes = HtmlUtils.trimEndDelimiter(listCodes, "|");
         this.currentQuestion.setAnswerKey(listCodes);
         this.currentQuestion.setExplanation(list.get(8).toString());
         if(list.get(9) != null) {
            this.currentQuestion.setChapter(list.get(9).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }

   // Without a key the position in the parsed table is used, otherwise a fixed order per type.
   private int typeIndex(String curType, String curKey) {
      int result = 0;
      if(curKey.equals("")) {
         // In code mode the result is the type's position in table, which follows the input order.
         // If A1 is the first type in the input it gets 0 and Z might get 1. An absent type keeps
         // 0.
         for(int i = 0; i < this.table.size(); ++i) {
            List list = (List)this.table.get(i);
            if(list.get(0).toString().equals(curType)) {
               result = i;
               break;
            }
         }
      } else if(curType.equals("A1")) {
         result = 0;
      } else if(curType.equals("A3")) {
         result = 1;
      } else if(curType.equals("B")) {
         result = 2;
      } else if(curType.equals("C")) {
         result = 3;
      } else if(curType.equals("G")) {
         result = 4;
      } else if(curType.equals("J")) {
         result = 5;
      } else if(curType.equals("N")) {
         result = 6;
      } else if(curType.equals("T")) {
         result = 7;
      } else if(curType.equals("X")) {
         result = 8;
      } else if(curType.equals("Z")) {
         result = 9;
      }

      return result;
   }

   /**
    * Rebuilds the list for all ten types in key mode, with dataString as the Main.F5 list, then
    * notifies handler. handler, context and dataString must already be set.
    */
   void reloadAll() {
      // A new list replaces the old one before loading, so records do not pile up across loads.
      QuestionTypes.sectionList = new ArrayList<>();
      this.loadByType("A1", this.dataString, "");
      this.loadByType("A3", this.dataString, "");
      this.loadByType("B", this.dataString, "");
      this.loadByType("C", this.dataString, "");
      this.loadByType("G", this.dataString, "");
      this.loadByType("J", this.dataString, "");
      this.loadByType("N", this.dataString, "");
      this.loadByType("T", this.dataString, "");
      this.loadByType("X", this.dataString, "");
      this.loadByType("Z", this.dataString, "");
      // Sent only after all ten types are loaded; the message carries what = 0x2328 and no other
      // data.
      Message message = handler.obtainMessage();
      message.what = 0x2328;
      handler.sendMessage(message);
   }

   /**
    * Same key-mode reload as reloadAll, but no message is sent, so the caller must read
    * sectionList itself.
    */
   private void clearAndLoad() {
      QuestionTypes.sectionList = new ArrayList<>();
      this.loadByType("A1", this.dataString, "");
      this.loadByType("A3", this.dataString, "");
      this.loadByType("B", this.dataString, "");
      this.loadByType("C", this.dataString, "");
      this.loadByType("G", this.dataString, "");
      this.loadByType("J", this.dataString, "");
      this.loadByType("N", this.dataString, "");
      this.loadByType("T", this.dataString, "");
      this.loadByType("X", this.dataString, "");
      this.loadByType("Z", this.dataString, "");
   }
   /**
    * Code-mode reload from the current table without re-parsing dataString or notifying; table
    * must hold a parsed input, or the first lookupValue call fails on null.
    */
   private void reloadTypes() {
      QuestionTypes.sectionList = new ArrayList<>();
      this.loadByType("A1", "", this.lookupValue("A1"));
      this.loadByType("A3", "", this.lookupValue("A3"));
      this.loadByType("B", "", this.lookupValue("B"));
      this.loadByType("C", "", this.lookupValue("C"));
      this.loadByType("G", "", this.lookupValue("G"));
      this.loadByType("J", "", this.lookupValue("J"));
      this.loadByType("N", "", this.lookupValue("N"));
      this.loadByType("T", "", this.lookupValue("T"));
      this.loadByType("X", "", this.lookupValue("X"));
      this.loadByType("Z", "", this.lookupValue("Z"));
   }

   /**
    * Same first-match search as indexOfRow, but always over this.table; it returns -1 when the
    * type is absent.
    */
   private int indexOfTable(String type) {
      int result = -1;

      for(int i = 0; i < this.table.size(); ++i) {
         List row = (List)this.table.get(i);
         if(row.get(0).equals(type)) {
            result = i;
            break;
         }
      }

      return result;
   }

   /**
    * Runs a full code-mode load on the calling thread. It stores the three arguments, parses
    * dataText into table, loads all ten types and then sends the completion message. The database
    * work blocks the caller until it finishes.
    */
   public final void loadSync(String dataText, Handler handler, Context context) {
      this.dataString = dataText;
      this.handler = handler;
      this.context = context;
      // Top-level split on "|"; each piece is expected to look like "type&code".
      ArrayList segments = HtmlUtils.splitToList(this.dataString, "|");
      this.items = new ArrayList<>();
      this.groups = new ArrayList<>();
      this.history = new ArrayList<>();
      this.table = new ArrayList<>();

      // Each "type&code" segment adds its code to the row of its decoded type.
      for(int i = 0; i < segments.size(); ++i) {
         // Only tokens 0 and 1 are used; any further "&" parts of a segment are ignored.
         ArrayList tokens = HtmlUtils.splitToList((String)segments.get(i), "&");
         // Decoding and lookup run before the size check, so token 0 is decoded even for segments
         // that are then skipped.
         int tableIndex = indexOfRow(AnswerCodec.decodeAnswerCode((String)tokens.get(0)), this.table);
         // Segments without "&" yield a single token and add nothing. For "p&101|p&102|q&7", where
         // p decodes to A1, table becomes [["A1",["101","102"]], [decoded q,["7"]]].
         if(tokens.size() > 1) {
            if(tableIndex == -1) {
               // First code of a type: a new [type, [code]] row is appended, so table keeps the
               // order in which types first appear.
               List newRow = new ArrayList<>();
               newRow.add(AnswerCodec.decodeAnswerCode((String)tokens.get(0)));
               List itemList = new ArrayList<>();
               itemList.add(tokens.get(1));
               newRow.add(itemList);
               this.table.add(newRow);
            } else {
               ((List)((List)this.table.get(tableIndex)).get(1)).add(tokens.get(1));
            }
         }
      }

      Log.i("arrTable.size()", String.valueOf(this.table.size()));
      // Reset before loading; table must be complete first because lookupValue reads it for every
      // type.
      QuestionTypes.sectionList = new ArrayList<>();
      // Types load in this fixed order, so sectionList groups records by type in the same order
      // typeIndex uses in key mode.
      this.loadByType("A1", "", this.lookupValue("A1"));
      this.loadByType("A3", "", this.lookupValue("A3"));
      this.loadByType("B", "", this.lookupValue("B"));
      this.loadByType("C", "", this.lookupValue("C"));
      this.loadByType("G", "", this.lookupValue("G"));
      this.loadByType("J", "", this.lookupValue("J"));
      this.loadByType("N", "", this.lookupValue("N"));
      this.loadByType("T", "", this.lookupValue("T"));
      this.loadByType("X", "", this.lookupValue("X"));
      this.loadByType("Z", "", this.lookupValue("Z"));
      // Sent after the last type is appended, so the receiver sees the whole list.
      Message message = handler.obtainMessage();
      message.what = 0x2328;
      handler.sendMessage(message);
   }
   /**
    * Same parse and load as loadSync, but it reuses the dataString, handler and context already
    * stored, for example by start.
    */
   private void parseAndLoad() {
      // Throws if dataString is null, so it must run only after the fields have been set.
      ArrayList segments = HtmlUtils.splitToList(this.dataString, "|");
      this.items = new ArrayList<>();
      this.groups = new ArrayList<>();
      this.history = new ArrayList<>();
      this.table = new ArrayList<>();

      for(int i = 0; i < segments.size(); ++i) {
         ArrayList tokens = HtmlUtils.splitToList((String)segments.get(i), "&");
         int tableIndex = indexOfRow(AnswerCodec.decodeAnswerCode((String)tokens.get(0)), this.table);
         if(tokens.size() > 1) {
            if(tableIndex == -1) {
               List newRow = new ArrayList<>();
               newRow.add(AnswerCodec.decodeAnswerCode((String)tokens.get(0)));
               List itemList = new ArrayList<>();
               itemList.add(tokens.get(1));
               newRow.add(itemList);
               this.table.add(newRow);
            } else {
               ((List)((List)this.table.get(tableIndex)).get(1)).add(tokens.get(1));
            }
         }
      }

      Log.i("arrTable.size()", String.valueOf(this.table.size()));
      QuestionTypes.sectionList = new ArrayList<>();
      this.loadByType("A1", "", this.lookupValue("A1"));
      this.loadByType("A3", "", this.lookupValue("A3"));
      this.loadByType("B", "", this.lookupValue("B"));
      this.loadByType("C", "", this.lookupValue("C"));
      this.loadByType("G", "", this.lookupValue("G"));
      this.loadByType("J", "", this.lookupValue("J"));
      this.loadByType("N", "", this.lookupValue("N"));
      this.loadByType("T", "", this.lookupValue("T"));
      this.loadByType("X", "", this.lookupValue("X"));
      this.loadByType("Z", "", this.lookupValue("Z"));
      // Notifies handler in the same way as loadSync once all ten types are loaded.
      Message message = handler.obtainMessage();
      message.what = 0x2328;
      handler.sendMessage(message);
   }

   /**
    * Queues a RequestRunnable holding this loader on the executor and returns without waiting.
    */
   private void startLoad() {
      executor.submit(new RequestRunnable(this));
   }

   private static void reset() {
   }

   /**
    * Same query, column mapping and record fields as the A1 branch of loadByType, for whatever
    * type code is passed; its SELECT list names A1 columns.
    */
   private void loadQuestionRows(String qType, String keyNumber, String listQuestionCodes) {
      EncryptedDb db = new EncryptedDb(this.context);
      List rows;
      if(keyNumber.equals("")) {
         rows = db.query("SELECT A1.F1,A1.F2,A1.FA,A1.FB,A1.FC,A1.FD,A1.FE,A1.FF,A1.F3,A1.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F3 in (" + listQuestionCodes + ") ");
      } else {
         rows = db.query("SELECT A1.F1,A1.F2,A1.FA,A1.FB,A1.FC,A1.FD,A1.FE,A1.FF,A1.F3,A1.FJX,Main.F5 FROM  " + qType + " inner join Main ON " + qType + ".F1 = Main.F3 and  Main.F2='" + qType + "' where Main.F5 in (" + keyNumber + ") ");
      }

      Log.i("查询表", String.valueOf(rows.size()) + "-->>" + qType);

      for(int i = 0; i < rows.size(); ++i) {
         List list = (List)rows.get(i);
         this.currentQuestion = new QuestionRecord();
         this.currentQuestion.setIndex(i + 1);
         this.currentQuestion.setScore(this.sectionId);
         this.currentQuestion.setQuestionCode(list.get(0).toString());
         this.currentQuestion.setAnalysis("普通单选");
         this.currentQuestion.setTag(qType);
         this.currentQuestion.setQuestionStem(list.get(1).toString());
         this.currentQuestion.setRemark(list.get(10).toString());
         String listCodes = fieldText(2, list);
         listCodes = String.valueOf(listCodes) + fieldText(3, list);
         listCodes = String.valueOf(listCodes) + fieldText(4, list);
         listCodes = String.valueOf(listCodes) + fieldText(5, list);
         listCodes = String.valueOf(listCodes) + fieldText(6, list);
         listCodes = String.valueOf(listCodes) + fieldText(7, list);
         listCodes = HtmlUtils.trimEndDelimiter(listCodes, "|");
         this.currentQuestion.setAnswerKey(listCodes);
         this.currentQuestion.setExplanation(list.get(8).toString());
         if(list.get(9) != null) {
            this.currentQuestion.setChapter(list.get(9).toString());
         }

         if(i == 0) {
            this.currentQuestion.setEnabled(Boolean.valueOf(true));
            this.currentQuestion.setSource("" + (this.typeIndex(qType, keyNumber) + 1));
         } else {
            this.currentQuestion.setEnabled(Boolean.valueOf(false));
         }

         QuestionTypes.sectionList.add(this.currentQuestion);
      }

   }
   /**
    * Asynchronous counterpart of loadSync: it stores the arguments and queues a RequestRunnable
    * holding this loader on the executor.
    */
   public final void start(String dataText, Handler handler, Context context) {
      this.dataString = dataText;
      this.handler = handler;
      this.context = context;
      // Fields are assigned before submission, so the queued task can read dataString, handler and
      // context; start itself returns immediately.
      this.executor.submit(new RequestRunnable(this));
   }
}
