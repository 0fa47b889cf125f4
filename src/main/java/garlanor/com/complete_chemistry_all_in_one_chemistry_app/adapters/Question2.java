package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A text question: its number, the question, a picture, four options and the right one.
 */
public class Question2 {
    private final int questionNumber;
    private final String question;
    private final int picture;
    private final String optionOne;
    private final String optionTwo;
    private final String optionThree;
    private final String optionFour;
    private final String answer;

    public Question2(int questionNumber, String question, int picture, String optionOne, String optionTwo,
                     String optionThree, String optionFour, String answer) {
        this.questionNumber = questionNumber;
        this.question = question;
        this.picture = picture;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.answer = answer;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public int getPicture() {
        return picture;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public String getOptionThree() {
        return optionThree;
    }

    public String getOptionFour() {
        return optionFour;
    }

    public String getAnswer() {
        return answer;
    }
}
