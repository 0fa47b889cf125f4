/*
 * Holds one quiz question as values fixed in the constructor: its number, an int image, four
 * option texts and the answer text. The getters only read these values back. Question2 builds on
 * it, adding the question's text and returning the same image as its picture.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A picture question: its number, the picture, four options and the right one.
 */
public class Question {
    private final int questionNumber;
    private final int image;
    private final String optionOne;
    private final String optionTwo;
    private final String optionThree;
    private final String optionFour;
    /**
     * The answer is stored as its own text. Nothing here ties it to one of the four options, so
     * whoever checks a choice compares the strings.
     */
    private final String answer;

    public Question(int questionNumber, int image, String optionOne, String optionTwo, String optionThree,
                    String optionFour, String answer) {
        this.questionNumber = questionNumber;
        this.image = image;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.answer = answer;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getImage() {
        return image;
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
