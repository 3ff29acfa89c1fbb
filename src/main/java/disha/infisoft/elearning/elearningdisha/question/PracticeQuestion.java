/*
 * Holds one practice question: its id, question text, four option texts, two answer fields and a
 * count, each with a plain getter and setter. Because the class extends
 * ArrayList<PracticeQuestion>, an instance can also hold a list of other questions alongside its
 * own fields.
 */
package disha.infisoft.elearning.elearningdisha.question;

import java.util.ArrayList;

public class PracticeQuestion  extends ArrayList<PracticeQuestion> {

    /**
     * No defaults are set, so each string stays null until its setter is called.
     */
    private String QuestionSet,OptionOne,OptionTwo,OptionThree,OptionFour,AnswerCard,AnswerSet,questionId;

    /**
     * Defaults to 0 until set; nothing here keeps it in step with the list's size().
     */
    private int questionCount;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionSet() {
        return QuestionSet;
    }

    public void setQuestionSet(String questionSet) {
        QuestionSet = questionSet;
    }

    public String getOptionOne() {
        return OptionOne;
    }

    public void setOptionOne(String optionOne) {
        OptionOne = optionOne;
    }

    public String getOptionTwo() {
        return OptionTwo;
    }

    public void setOptionTwo(String optionTwo) {
        OptionTwo = optionTwo;
    }

    public String getOptionThree() {
        return OptionThree;
    }

    public void setOptionThree(String optionThree) {
        OptionThree = optionThree;
    }

    public String getOptionFour() {
        return OptionFour;
    }

    public void setOptionFour(String optionFour) {
        OptionFour = optionFour;
    }

    public String getAnswerCard() {
        return AnswerCard;
    }

    public void setAnswerCard(String answerCard) {
        AnswerCard = answerCard;
    }

    public String getAnswerSet() {
        return AnswerSet;
    }

    public void setAnswerSet(String answerSet) {
        AnswerSet = answerSet;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
